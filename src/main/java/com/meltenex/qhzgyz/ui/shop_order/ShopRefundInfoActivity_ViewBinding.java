/*
 * Connects ShopRefundInfoActivity to its layout. The constructor looks up each annotated view by
 * id in the given root, checks its type and stores it in the matching activity field. It also
 * routes clicks on the call-phone button and the back button to viewOnclik through debouncing
 * listeners. unbind reverses this by clearing the fields and both listeners, and it may run only
 * once per binding.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopRefundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once null, the binding counts as cleared.
   */
  private ShopRefundInfoActivity target;

  /**
   * Kept so unbind can detach the listener from the call button.
   */
  private View viewCallPhone;

  /**
   * The back button has no field in the activity, so this is the only reference used to detach its
   * listener.
   */
  private View viewBack;

  @UiThread
  public ShopRefundInfoActivity_ViewBinding(ShopRefundInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundInfoActivity_ViewBinding(final ShopRefundInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong type fails here, and the quoted text names
    // the field involved.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_shop_refund_info_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_status, "field 'mTvStatus'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_refund_code, "field 'mTvNumber'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_shop_refund_info_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_money, "field 'mTvMoney'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_refund_reason, "field 'mTvRefundReason'", TextView.class);
    target.mTvRefundComment = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_refund_comment, "field 'mTvRefundComment'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_m_order_info_refund_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_refund_time, "field 'mTvRefundTime'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_status_name, "field 'mTvStatusName'", TextView.class);
    target.mTvAuditComment = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_audit_comment, "field 'mTvAuditComment'", TextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_info_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mLlAudit = Utils.findRequiredViewAsType(source, R.id.ll_shop_refund_info_audit, "field 'mLlAudit'", LinearLayout.class);
    // The call button is both a field and a click source, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.rtv_shop_refund_info_call_phone, "field 'mTvCallPhone' and method 'viewOnclik'");
    target.mTvCallPhone = Utils.castView(view, R.id.rtv_shop_refund_info_call_phone, "field 'mTvCallPhone'", RoundTextView.class);
    viewCallPhone = view;
    // The clicked view is passed through to viewOnclik, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_refund_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button is found only for its click and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewBack = view;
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
    ShopRefundInfoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvNumber = null;
    target.mRvGood = null;
    target.mTvMoney = null;
    target.mTvRefundReason = null;
    target.mTvRefundComment = null;
    target.mTvTypeName = null;
    target.mRvPicture = null;
    target.mTvRefundTime = null;
    target.mTvStatusName = null;
    target.mTvAuditComment = null;
    target.mTvAuditTime = null;
    target.mLlAudit = null;
    target.mTvCallPhone = null;
    target.mStatefulLayout = null;

    // Removing the listeners also drops their references to the activity.
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
