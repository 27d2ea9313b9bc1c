/*
 * Binds the coupon-add screen's views to fields on MCouponReduceAddActivity by resource id, and
 * wires eight clickable views so that each click reaches the activity's single viewOnclik method
 * through a debouncing listener. The constructor must run before the activity reads any bound
 * field. It also keeps its own references to the clickable views, because unbind needs them later
 * to detach the listeners. unbind may be called only once: it nulls the activity's fields and
 * these references, and a second call throws.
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

public class MCouponReduceAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value here means the
   * bindings have already been released.
   */
  private MCouponReduceAddActivity target;

  /**
   * Each of these View fields exists only so that unbind can remove the click listener attached to
   * it; none of them is read anywhere else.
   */
  private View llGoodCategoryView;

  private View llGoodView;

  private View commonBackView;

  private View btSubmitView;

  private View llCouponScopeView;

  private View llReceiveTimeView;

  private View llEndTimeView;

  private View llStartTimeView;

  @UiThread
  public MCouponReduceAddActivity_ViewBinding(MCouponReduceAddActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MCouponReduceAddActivity_ViewBinding(final MCouponReduceAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mEtCouponName = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_reduce_add_coupon_name, "field 'mEtCouponName'", EditText.class);
    target.mEtCouponFullCondition = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_reduce_add_coupon_full_condition, "field 'mEtCouponFullCondition'", EditText.class);
    target.mEtCouponDeductionAmount = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_reduce_add_coupon_deduction_amount, "field 'mEtCouponDeductionAmount'", EditText.class);
    target.mEtCouponInformation = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_reduce_add_coupon_information, "field 'mEtCouponInformation'", EditText.class);
    target.mEtCouponNumber = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_reduce_add_coupon_number, "field 'mEtCouponNumber'", EditText.class);
    target.mLlVoucher = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_add_voucher, "field 'mLlVoucher'", LinearLayout.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_add_discount, "field 'mLlDiscount'", LinearLayout.class);
    target.mLlReduce = Utils.findRequiredViewAsType(source, R.id.ll_m_coupon_add_reduce, "field 'mLlReduce'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_receive_time, "field 'mTvReceiveTime'", TextView.class);
    target.mTvCouponScope = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_coupon_scope, "field 'mTvCouponScope'", TextView.class);
    target.mEtCouponDiscount = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_add_coupon_discount, "field 'mEtCouponDiscount'", EditText.class);
    target.mEtCouponVoucher = Utils.findRequiredViewAsType(source, R.id.et_m_coupon_add_coupon_voucher, "field 'mEtCouponVoucher'", EditText.class);
    target.mTvCouponScopeGood = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_good, "field 'mTvCouponScopeGood'", TextView.class);
    target.mTvCouponScopeGoodCategory = Utils.findRequiredViewAsType(source, R.id.tv_m_coupon_reduce_add_good_category, "field 'mTvCouponScopeGoodCategory'", TextView.class);
    // The good-category and good rows are both stored into a target field and made clickable, so
    // the view is found once and castView then checks its type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_good_category, "field 'mLlGoodCategory' and method 'viewOnclik'");
    target.mLlGoodCategory = Utils.castView(view, R.id.ll_m_coupon_reduce_add_good_category, "field 'mLlGoodCategory'", LinearLayout.class);
    llGoodCategoryView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, which keeps a fast double tap from running viewOnclik twice. viewOnclik receives
    // the clicked view and has to tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_good, "field 'mLlGood' and method 'viewOnclik'");
    target.mLlGood = Utils.castView(view, R.id.ll_m_coupon_reduce_add_good, "field 'mLlGood'", LinearLayout.class);
    llGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // This view and the five below are click targets only: no activity field is assigned, and the
    // reference is kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_coupon_reduce_add, "method 'viewOnclik'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_coupon_scope, "method 'viewOnclik'");
    llCouponScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_receive_time, "method 'viewOnclik'");
    llReceiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_end_time, "method 'viewOnclik'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_coupon_reduce_add_start_time, "method 'viewOnclik'");
    llStartTimeView = view;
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
    MCouponReduceAddActivity target = this.target;
    // A second unbind, or an unbind after the bindings were cleared, fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that an exception partway through still leaves this
    // binding marked as released.
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not
    // touch them.
    target.mTvTitle = null;
    target.mEtCouponName = null;
    target.mEtCouponFullCondition = null;
    target.mEtCouponDeductionAmount = null;
    target.mEtCouponInformation = null;
    target.mEtCouponNumber = null;
    target.mLlVoucher = null;
    target.mLlDiscount = null;
    target.mLlReduce = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvReceiveTime = null;
    target.mTvCouponScope = null;
    target.mEtCouponDiscount = null;
    target.mEtCouponVoucher = null;
    target.mTvCouponScopeGood = null;
    target.mTvCouponScopeGoodCategory = null;
    target.mLlGoodCategory = null;
    target.mLlGood = null;

    // Each anonymous listener holds the activity, so removing it from the view cuts the link from
    // the view hierarchy back to the activity.
    llGoodCategoryView.setOnClickListener(null);
    llGoodCategoryView = null;
    llGoodView.setOnClickListener(null);
    llGoodView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    llCouponScopeView.setOnClickListener(null);
    llCouponScopeView = null;
    llReceiveTimeView.setOnClickListener(null);
    llReceiveTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
  }
}
