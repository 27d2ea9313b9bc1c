/*
 * Looks up the views of BalanceRechargeActivity under a root view, writes them into its fields and
 * attaches click listeners that forward the back, detail and submit clicks to viewOnclik. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package com.meltenex.qhzgyz.ui.home.me;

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

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BalanceRechargeActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View commonRightView;

  private View commonBackView;

  private View submitView;

  @UiThread
  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    // With no root given, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and the click handler, so the view is found first
    // and cast afterwards.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on submit starts one amount
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_recharge, "field 'mTvBalance'", TextView.class);
    target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance_recharge, "field 'mEtBalance'", EditText.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_balance_recharge_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_balance_recharge_coupon, "field 'mTvCoupon'", TextView.class);
    // The back button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_recharge_submit, "method 'viewOnclik'");
    submitView = view;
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
    BalanceRechargeActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvBalance = null;
    target.mEtBalance = null;
    target.mLlCoupon = null;
    target.mTvCoupon = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are already null.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
