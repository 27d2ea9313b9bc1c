/*
 * Connects a MerchantGoodActivity to its layout. The constructor looks up each required view by
 * id, stores five of them in the activity's fields, and attaches debounced click listeners that
 * route three views to the activity's viewOnclik handler. Those three clicked views are also kept
 * in this binder so that unbind can later detach their listeners. unbind works only once: it
 * clears the activity fields and the listeners, and a second call throws.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.tab.CommonTabLayout;

public class MerchantGoodActivity_ViewBinding implements Unbinder {
    private MerchantGoodActivity target;

    private View mRightView;
    private View mBackView;
    private View mGoodBackView;

    @UiThread
    public MerchantGoodActivity_ViewBinding(MerchantGoodActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content; call this only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantGoodActivity_ViewBinding(final MerchantGoodActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        View view;
        // common_right is both stored in a field and wired to a click, so it is looked up once and
        // then cast rather than looked up twice; a missing id makes the lookup throw, using the
        // description string in the message.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        mRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_m_good_search, "field 'mLlSearch'", LinearLayout.class);
        target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_m_good_search, "field 'mEtKeyWord'", EditText.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_merchant_good, "field 'mTabLayout'", CommonTabLayout.class);
        // The back views are not stored on the activity; only this binder holds them, for unbind.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_good_back, "method 'viewOnclik'");
        mGoodBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantGoodActivity target = this.target;
        // Nulling target before any other cleanup makes a repeated unbind fail at this check
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mLlSearch = null;
        target.mEtKeyWord = null;
        target.mTabLayout = null;

        mRightView.setOnClickListener(null);
        mRightView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mGoodBackView.setOnClickListener(null);
        mGoodBackView = null;
    }
}
