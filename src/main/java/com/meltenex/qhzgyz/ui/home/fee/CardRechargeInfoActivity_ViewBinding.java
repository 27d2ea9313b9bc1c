/*
 * Binds CardRechargeInfoActivity's header, detail rows, refusal row, voucher image and state
 * layout from the source view. It also routes back-view clicks to viewOnclik through a debounced
 * listener. Every lookup is required, so a missing id or a view of another type throws at bind
 * time, naming the field. unbind reverses all of it and may be called only once.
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

public class CardRechargeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which makes a second unbind throw.
   */
  private CardRechargeInfoActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener. The activity has no field for
   * the back view.
   */
  private View view7f0800d8;

  @UiThread
  public CardRechargeInfoActivity_ViewBinding(CardRechargeInfoActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardRechargeInfoActivity_ViewBinding(final CardRechargeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned in order, and a failed lookup throws before the later fields are set,
    // leaving the activity only partly bound.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_device_num, "field 'mTvDeviceNum'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_card_no, "field 'mTvCardNo'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_time, "field 'mTvTime'", TextView.class);
    // Bound as an ImageView, unlike the avatar's ShapedImageView, so a layout change to either
    // type must match these class arguments.
    target.mIvVoucherSeal = Utils.findRequiredViewAsType(source, R.id.iv_card_recharge_history_info_voucher_seal, "field 'mIvVoucherSeal'", ImageView.class);
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_history_info_refuse, "field 'mTvRefuse'", TextView.class);
    target.mLlRefuse = Utils.findRequiredViewAsType(source, R.id.ll_card_recharge_history_info_refuse, "field 'mLlRefuse'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_card_recharge_history_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // Found as a plain View because no field receives it; the string is used only in the error
    // message.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f0800d8 = view;
    // Debounced so repeated taps in quick succession do not call finish twice.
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
    CardRechargeInfoActivity target = this.target;
    // Fails fast on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding means clearing it
    // here too.
    target.mTvTitle = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvTypeName = null;
    target.mTvDeviceNum = null;
    target.mTvCommunityName = null;
    target.mTvOrderNo = null;
    target.mTvCardNo = null;
    target.mTvAmount = null;
    target.mTvPayType = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mIvVoucherSeal = null;
    target.mTvRefuse = null;
    target.mLlRefuse = null;
    target.mStatefulLayout = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
  }
}
