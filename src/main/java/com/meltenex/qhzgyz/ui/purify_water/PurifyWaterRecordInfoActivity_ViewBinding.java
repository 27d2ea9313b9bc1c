/*
 * Connects the 21 bound fields of PurifyWaterRecordInfoActivity to the views with matching ids,
 * and sends back-button clicks to its viewOnclik. The two-argument constructor does the lookups
 * and attaches the listener. The one-argument constructor points it at the activity's decor view.
 * unbind sets every bound field to null, removes the listener and drops the activity, and it may
 * run only once. Nothing here reads or changes view content; the activity does that after binding.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PurifyWaterRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  private PurifyWaterRecordInfoActivity target;

  /**
   * The back view, kept only so unbind can remove the click listener set on it.
   */
  private View view7f090190;

  @UiThread
  public PurifyWaterRecordInfoActivity_ViewBinding(PurifyWaterRecordInfoActivity target) {
    // Using the decor view as the root lets the lookups reach views anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurifyWaterRecordInfoActivity_ViewBinding(final PurifyWaterRecordInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view is not of the
    // requested type. A layout change that drops one of these ids therefore fails when the screen
    // opens, not later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_money, "field 'mTvMoney'", TextView.class);
    target.mTvWaterQuantityTop = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_water_quantity_top, "field 'mTvWaterQuantityTop'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mTvDeviceCoding = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_device_coding, "field 'mTvDeviceCoding'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvGunName = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_gun_name, "field 'mTvGunName'", TextView.class);
    target.mTvGunNumber = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_gun_number, "field 'mTvGunNumber'", TextView.class);
    target.mTvStartMode = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_start_mode, "field 'mTvStartMode'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_status_name, "field 'mTvStatusName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_amount, "field 'mTvAmount'", TextView.class);
    target.mTvWaterQuantity = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_water_quantity, "field 'mTvWaterQuantity'", TextView.class);
    target.mTvConTime = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_con_time, "field 'mTvConTime'", TextView.class);
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_record_info_return_money, "field 'mTvReturnMoney'", TextView.class);
    // The two fields named after their ids are bound like the rest.
    target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
    target.return_give_price = Utils.findRequiredViewAsType(source, R.id.return_give_price, "field 'return_give_price'", TextView.class);
    // Must succeed before init runs, because init calls showLoading on this layout first.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_purify_water_record_info, "field 'mStatefulLayout'", StatefulLayout.class);
    View view;
    // The only click binding; the lookup name reports the method in the exception message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor argument captured by the listener, not the field, so
        // clearing the field in unbind does not change it.
        target.viewOnclik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurifyWaterRecordInfoActivity target = this.target;
    // The first unbind cleared target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that later calls are refused even if a step below fails.
    this.target = null;

    // Each of the 21 fields set in the constructor is cleared here, so view callbacks after unbind
    // see null views.
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvWaterQuantityTop = null;
    target.mTvCommunityName = null;
    target.mTvDeviceCoding = null;
    target.mTvDeviceName = null;
    target.mTvGunName = null;
    target.mTvGunNumber = null;
    target.mTvStartMode = null;
    target.mTvStatusName = null;
    target.mTvOrderNo = null;
    target.mTvPayAmount = null;
    target.mTvPayType = null;
    target.mTvCardNum = null;
    target.mTvAmount = null;
    target.mTvWaterQuantity = null;
    target.mTvConTime = null;
    target.mTvReturnMoney = null;
    target.give_price = null;
    target.return_give_price = null;
    // Clearing this field is what turns showStateLayout in the activity into a no-op after unbind.
    target.mStatefulLayout = null;

    // Removing the listener stops the back view from keeping the activity reachable through the
    // anonymous listener.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
