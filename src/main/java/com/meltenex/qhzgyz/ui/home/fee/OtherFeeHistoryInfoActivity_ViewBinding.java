/*
 * Binds each ButterKnife-annotated view field of OtherFeeHistoryInfoActivity by resource id, and
 * routes clicks on the back view to its viewOnclik. Every lookup runs in the constructor, in field
 * order, and the first missing or wrongly typed view throws. unbind reverses the work: it nulls
 * each field, which the activity's showStateLayout null check relies on, and removes the click
 * listener. A second unbind call throws.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class OtherFeeHistoryInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null here to reject a repeat
   * call.
   */
  private OtherFeeHistoryInfoActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View commonBackView;

  @UiThread
  public OtherFeeHistoryInfoActivity_ViewBinding(OtherFeeHistoryInfoActivity target) {
    // The decor view roots the whole window, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherFeeHistoryInfoActivity_ViewBinding(final OtherFeeHistoryInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if its id is absent from the tree or its view is not the
    // requested class; the quoted string names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The view is cast to the app's ShapedImageView, so the layout must declare that widget type
    // for this id.
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvVoucherNo = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_voucher_no, "field 'mTvVoucherNo'", TextView.class);
    target.mTvFeeName = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_fee_name, "field 'mTvFeeName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvDeposit_amount = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_deposit_amount, "field 'mTvDeposit_amount'", TextView.class);
    target.mTvRefund_deposit_amount = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_refund_deposit_amount, "field 'mTvRefund_deposit_amount'", TextView.class);
    target.mTvRefund_deposit_date = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_refund_deposit_date, "field 'mTvRefund_deposit_date'", TextView.class);
    target.mTvIs_deposit_full_refund = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_is_deposit_full_refund, "field 'mTvIs_deposit_full_refund'", TextView.class);
    target.mTvIs_deposit_receipt = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_is_deposit_receipt, "field 'mTvIs_deposit_receipt'", TextView.class);
    target.mTvDeposit_remarks = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_history_info_deposit_remarks, "field 'mTvDeposit_remarks'", TextView.class);
    // The refund block is bound as a LinearLayout so the activity can show or hide the whole group
    // at once.
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.ll_other_fee_history_info_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mIvVoucherSeal = Utils.findRequiredViewAsType(source, R.id.iv_other_fee_history_info_voucher_seal, "field 'mIvVoucherSeal'", ImageView.class);
    // The activity reads this field for its loading, empty and content states, and it is the field
    // its null check tests after unbind.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_other_fee_history_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // Plain findRequiredView is enough here because the view is used only for its click listener,
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // finish is not triggered twice by a double tap.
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
    OtherFeeHistoryInfoActivity target = this.target;
    // Clearing twice is treated as a misuse and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is set before any field is cleared, so a later call is rejected even if this one
    // fails partway.
    this.target = null;

    // After these assignments, any activity code that touches a view must tolerate null, as
    // showStateLayout does.
    target.mTvTitle = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvOrderNo = null;
    target.mTvVoucherNo = null;
    target.mTvFeeName = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvPayType = null;
    target.mTvDeposit_amount = null;
    target.mTvRefund_deposit_amount = null;
    target.mTvRefund_deposit_date = null;
    target.mTvIs_deposit_full_refund = null;
    target.mTvIs_deposit_receipt = null;
    target.mTvDeposit_remarks = null;
    target.mLlRefund = null;
    target.mIvVoucherSeal = null;
    target.mStatefulLayout = null;

    // Detaching the listener releases the anonymous class's reference to the activity held by the
    // back view.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
