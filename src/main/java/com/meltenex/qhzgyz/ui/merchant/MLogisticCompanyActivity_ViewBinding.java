/*
 * Binds an MLogisticCompanyActivity to its layout. The constructor assigns the search panel,
 * title, right button, search box, list and refresh layout to the activity's fields. It routes
 * clicks from common_right, common_back and common_search_back through debouncing listeners to the
 * one viewOnclik handler. unbind() nulls those fields, detaches the three listeners and may run
 * only once.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MLogisticCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is nulled by unbind() to detect a second call.
     */
    private MLogisticCompanyActivity target;

    /**
     * Kept references to the three clickable views, used only to remove their listeners in
     * unbind().
     */
    private View view2131296661;
    private View view2131296656;
    private View view2131296662;

    @UiThread
    public MLogisticCompanyActivity_ViewBinding(MLogisticCompanyActivity target) {
        // Looks up views from the window's decor view, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MLogisticCompanyActivity_ViewBinding(final MLogisticCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_nc_notice_search, "field 'mLlSearch'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is stored as mTvRight and also receives the click listener, both from a
        // single lookup.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // A missing id or a view that is not a ClearEditText makes this throw, as with every
        // required lookup here.
        target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtKeyWord'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nc_notice, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nc_notice, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // common_back and common_search_back have no activity field and are reachable only through
        // these private references.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
        view2131296662 = view;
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
        MLogisticCompanyActivity target = this.target;
        // A second unbind() fails here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlSearch = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mEtKeyWord = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // Removing the listeners stops the views from holding the captured activity once it is
        // unbound.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
    }
}
