/*
 * Wires a CardRechargeActivity to its layout. The constructor looks up each required view in the
 * source tree, casts it into the activity's fields, and attaches debounced click listeners that
 * forward to the activity's viewOnclik. The three clickable views are also held here so unbind can
 * detach their listeners. Construct it once after the layout is set, and call unbind at most once,
 * because a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CardRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CardRechargeActivity target;

  /**
   * Kept only so unbind can remove the listener from this clickable view. The next two fields
   * serve the same purpose.
   */
  private View view7f080375;

  private View view7f0800d8;

  private View view7f080256;

  @UiThread
  public CardRechargeActivity_ViewBinding(CardRechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardRechargeActivity_ViewBinding(final CardRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // This view is both assigned to a field and made clickable, so it is found once as a plain
    // View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view7f080375 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not call viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_type, "field 'mTvType'", TextView.class);
    target.mTvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_card_recharge_device_num, "field 'mTvDeviceNum'", TextView.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_recharge_card_number, "field 'mEtCardNumber'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_card_recharge_money, "field 'mEtMoney'", EditText.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_card_recharge, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back and submit views have no field in the activity. They are looked up only to route
    // their clicks to viewOnclik, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_card_recharge_submit, "method 'viewOnclik'");
    view7f080256 = view;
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
    CardRechargeActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree. Any code that uses
    // them after unbind will see null.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvType = null;
    target.mTvDeviceNum = null;
    target.mEtCardNumber = null;
    target.mEtMoney = null;
    target.mStatefulLayout = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable from the view.
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
  }
}
