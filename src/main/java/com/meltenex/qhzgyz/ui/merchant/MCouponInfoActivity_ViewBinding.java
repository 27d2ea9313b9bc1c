/*
 * Connects MCouponInfoActivity's annotated view fields and its viewOnclik handler to the inflated
 * layout. The constructor looks up each view by id through ButterKnife's required-view helpers,
 * which fail if an id is missing or has the wrong type. For the five clickable views it attaches a
 * debouncing listener that forwards to viewOnclik, and keeps each such view in a field so unbind
 * can detach it. unbind is meant to run once: it clears every target field and listener, and a
 * second call throws.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MCouponInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity is held until unbind; null afterwards marks the bindings as already cleared.
     */
    private MCouponInfoActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; none of them is read
     * anywhere else.
     */
    private View view2131297347;
    private View view2131297343;
    private View view2131296477;
    private View view2131296656;
    private View view2131296661;

    @UiThread
    public MCouponInfoActivity_ViewBinding(MCouponInfoActivity target) {
        // This form uses the window's decor view as the root, so ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MCouponInfoActivity_ViewBinding(final MCouponInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is both a field and a click target, so one lookup serves both:
        // findRequiredView finds it, and castView then checks that it is a TextView before storing
        // it.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        // The debouncing listener ignores a tap that follows a handled one too closely, so a quick
        // double tap calls viewOnclik only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_coupon_name, "field 'mTvCouponName'", TextView.class);
        target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_coupon_type, "field 'mTvCouponType'", TextView.class);
        target.mLlReduce = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_info_reduce, "field 'mLlReduce'", LinearLayout.class);
        target.mTvReduceCondition = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_reduce_condition, "field 'mTvReduceCondition'", TextView.class);
        target.mTvReduceBlances = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_reduce_blances, "field 'mTvReduceBlances'", TextView.class);
        target.mTvDiscountBlances = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_discount, "field 'mTvDiscountBlances'", TextView.class);
        target.mTvVoucherBlances = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_voucher, "field 'mTvVoucherBlances'", TextView.class);
        target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_info_discount, "field 'mLlDiscount'", LinearLayout.class);
        target.mLlVoucher = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_info_voucher, "field 'mLlVoucher'", LinearLayout.class);
        target.mTvCouponNumber = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_coupon_number, "field 'mTvCouponNumber'", TextView.class);
        target.mTvCouponInformation = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_coupon_information, "field 'mTvCouponInformation'", TextView.class);
        target.mTvCouponScope = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_coupon_scope, "field 'mTvCouponScope'", TextView.class);
        target.mTvCouponScopeGood = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_scope_good, "field 'mTvCouponScopeGood'", TextView.class);
        target.mLlCouponScopeGood = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_info_scope_good, "field 'mLlCouponScopeGood'", LinearLayout.class);
        target.mTvCouponScopeGoodCategory = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_scope_good_category, "field 'mTvCouponScopeGoodCategory'", TextView.class);
        target.mLlCouponScopeGoodCategory = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_info_scope_good_category, "field 'mLlCouponScopeGoodCategory'", LinearLayout.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvReceiveTime = Utils.findRequiredViewAsType(source, R.id.m_coupon_info_receive_time, "field 'mTvReceiveTime'", TextView.class);
        // Like the right text, the update button is both a field and a click target, so it is
        // found once, cast to Button and given a listener.
        view = Utils.findRequiredView(source, R.id.bt_m_coupon_info_update, "field 'mBtUpdate' and method 'viewOnclik'");
        target.mBtUpdate = Utils.castView(view, R.id.bt_m_coupon_info_update, "field 'mBtUpdate'", Button.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_m_coupon_info, "field 'mStatefulLayout'", StatefulLayout.class);
        // The back view and both date rows are click targets only, with no field, so their
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_m_coupon_info_end_time, "method 'viewOnclik'");
        view2131297343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_m_coupon_info_start_time, "method 'viewOnclik'");
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MCouponInfoActivity target = this.target;
        // A second unbind throws rather than silently doing nothing, which exposes a double
        // release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null lets the activity's null checks in showStateLayout see that
        // the views are gone.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvCouponName = null;
        target.mTvCouponType = null;
        target.mLlReduce = null;
        target.mTvReduceCondition = null;
        target.mTvReduceBlances = null;
        target.mTvDiscountBlances = null;
        target.mTvVoucherBlances = null;
        target.mLlDiscount = null;
        target.mLlVoucher = null;
        target.mTvCouponNumber = null;
        target.mTvCouponInformation = null;
        target.mTvCouponScope = null;
        target.mTvCouponScopeGood = null;
        target.mLlCouponScopeGood = null;
        target.mTvCouponScopeGoodCategory = null;
        target.mLlCouponScopeGoodCategory = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvReceiveTime = null;
        target.mBtUpdate = null;
        target.mStatefulLayout = null;

        // Removing the listeners means the views no longer reach the activity through viewOnclik
        // after unbind.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131297343.setOnClickListener(null);
        view2131297343 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
    }
}
