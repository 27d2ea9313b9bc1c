/*
 * Binds an MGoodSpecEditActivity to its layout. The constructor looks up each required view under
 * source and stores it in the activity's fields. It attaches a click listener to eight views, and
 * every listener forwards to the one target.viewOnclik(View) handler, which must tell the views
 * apart by id. The clickable views are also kept in private fields of this class, so unbind() can
 * detach their listeners after the activity's own fields are nulled. unbind() may run only once
 * after construction; a second call throws IllegalStateException.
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
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MGoodSpecEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and nulled by unbind(), which is how a
     * repeated unbind() is detected.
     */
    private MGoodSpecEditActivity target;

    /**
     * Holds the common_right view so unbind() can remove its listener. The seven fields below do
     * the same for the other clickable views, in the order the constructor binds them.
     */
    private View view2131296661;
    private View view2131297564;
    private View view2131297563;
    private View view2131297562;
    private View view2131296656;
    private View view2131296480;
    private View view2131296481;
    private View view2131297361;

    @UiThread
    public MGoodSpecEditActivity_ViewBinding(MGoodSpecEditActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MGoodSpecEditActivity_ViewBinding(final MGoodSpecEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text only names the field in that error.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_m_good_spec_edit_parent, "field 'mLlParent'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is both a field and a click source. It is found once as a plain View, then
        // cast for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        // The debouncing listener drops repeated clicks arriving in quick succession before
        // forwarding to viewOnclik. The anonymous class captures target, so the view holds the
        // activity until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mTvModelName = Utils.findRequiredViewAsType(source, R.id.tv_m_good_spec_edit_spec_model_name, "field 'mTvModelName'", TextView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_m_good_spec_edit, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_m_good_spec_edit_spec, "field 'mRvSpec'", RecyclerView.class);
        target.mRvForm = Utils.findRequiredViewAsType(source, R.id.rv_m_good_spec_edit_form, "field 'mRvForm'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.m_good_spec_edit_batch_store_count, "field 'mTvBatchStoreCount' and method 'viewOnclik'");
        target.mTvBatchStoreCount = Utils.castView(view, R.id.m_good_spec_edit_batch_store_count, "field 'mTvBatchStoreCount'", RoundTextView.class);
        view2131297564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_good_spec_edit_batch_member_price, "field 'mTvBatchMemberPrice' and method 'viewOnclik'");
        target.mTvBatchMemberPrice = Utils.castView(view, R.id.m_good_spec_edit_batch_member_price, "field 'mTvBatchMemberPrice'", RoundTextView.class);
        view2131297563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_good_spec_edit_batch_market_price, "field 'mTvBatchMarketPricet' and method 'viewOnclik'");
        target.mTvBatchMarketPricet = Utils.castView(view, R.id.m_good_spec_edit_batch_market_price, "field 'mTvBatchMarketPricet'", RoundTextView.class);
        view2131297562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // common_back has no field on the activity; the private reference below is the only handle
        // unbind() has to it.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_m_good_spec_edit_batch, "method 'viewOnclik'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_m_good_spec_edit_create_form, "method 'viewOnclik'");
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // The model-name row is clickable but unassigned. It is distinct from mTvModelName, which
        // is bound from a different id.
        view = Utils.findRequiredView(source, R.id.ll_m_good_spec_edit_spec_model_name, "method 'viewOnclik'");
        view2131297361 = view;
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
        MGoodSpecEditActivity target = this.target;
        // Guards against a double unbind, since the view fields below are already null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work below, so any later call fails at the check above.
        this.target = null;

        target.mLlParent = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvModelName = null;
        target.mStatefulLayout = null;
        target.mRvSpec = null;
        target.mRvForm = null;
        target.mTvBatchStoreCount = null;
        target.mTvBatchMemberPrice = null;
        target.mTvBatchMarketPricet = null;

        // Detaching each listener releases the captured activity from views that may outlive it;
        // each view field is then nulled.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131297564.setOnClickListener(null);
        view2131297564 = null;
        view2131297563.setOnClickListener(null);
        view2131297563 = null;
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
    }
}
