/*
 * Connects BalanceFlowInfoActivity's annotated fields and click method to the views in its layout,
 * and undoes that link. The constructor looks up each view by id under the source view and fails
 * if one is missing or of the wrong class. It also wires the back button to viewOnclik through a
 * click listener that suppresses rapid repeat taps. unbind may run once: it nulls the activity's
 * view fields and removes the listener, and a second call throws.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class BalanceFlowInfoActivity_ViewBinding implements Unbinder {
  private BalanceFlowInfoActivity target;

  private View commonBackView;

  @UiThread
  public BalanceFlowInfoActivity_ViewBinding(BalanceFlowInfoActivity target) {
    // The decor view is the root searched, so every id must lie in the activity window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceFlowInfoActivity_ViewBinding(final BalanceFlowInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the named class; the quoted text
    // names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_balance_title, "field 'mTvBalanceTitle'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_balance, "field 'mTvBalance'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mLlOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_net_card_recharge_record_info_order_no, "field 'mLlOrderNo'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mLlPayType = Utils.findRequiredViewAsType(source, R.id.ll_net_card_recharge_record_info_pay_type, "field 'mLlPayType'", LinearLayout.class);
    target.mTvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_modify_time, "field 'mTvModifyTime'", TextView.class);
    target.mTvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_user_balance, "field 'mTvUserBalance'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_record_info_remark, "field 'mTvRemark'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_net_card_recharge_record_info, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    // Kept so unbind can detach the listener from this exact view.
    commonBackView = view;
    // Debounced, so a repeat tap that arrives before the first has been handled does not call
    // viewOnclik again.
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
    BalanceFlowInfoActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later code that touches these
    // fields must check for null, as showStateLayout does.
    target.mTvTitle = null;
    target.mTvTypeName = null;
    target.mTvBalanceTitle = null;
    target.mTvBalance = null;
    target.mTvOrderNo = null;
    target.mLlOrderNo = null;
    target.mTvPayType = null;
    target.mLlPayType = null;
    target.mTvModifyTime = null;
    target.mTvUserBalance = null;
    target.mTvRemark = null;
    target.mStatefulLayout = null;

    // Removing the listener drops the view's reference back to this binding and, through it, to
    // the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
