/*
 * Binds each detail TextView, the title and the StatefulLayout of ChargeRecordInfoActivity by id
 * from a source view, and wires the back control to viewOnclik. unbind sets each of those activity
 * fields back to null, detaches the click listener, and can run only once.
 * ChargeRecordInfoActivity.showStateLayout depends on that nulling, because it checks
 * mStatefulLayout for null before changing state.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and also checks it to reject a second call.
   */
  private ChargeRecordInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View commonBackView;

  @UiThread
  public ChargeRecordInfoActivity_ViewBinding(ChargeRecordInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeRecordInfoActivity_ViewBinding(final ChargeRecordInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws when the id is missing from the layout or the view is not the requested
    // type; the quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvStationCode = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_station_code, "field 'mTvStationCode'", TextView.class);
    target.mTvGunNumber = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_gun_number, "field 'mTvGunNumber'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_amount, "field 'mTvAmount'", TextView.class);
    target.mTvChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_charging_time, "field 'mTvChargingTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvChargingStrategy = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_charging_strategy, "field 'mTvChargingStrategy'", TextView.class);
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_return_money, "field 'mTvReturnMoney'", TextView.class);
    target.mTvEndReason = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_end_reason, "field 'mTvEndReason'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_charge_record_info_remarks, "field 'mTvRemarks'", TextView.class);
    target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_charge_record_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back view is fetched without a type check because only setOnClickListener is needed on
    // it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // Drops clicks that repeat before the previous one is handled, so a fast double tap calls
    // finish once.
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
    ChargeRecordInfoActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails loudly instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as unbound from this point on.
    this.target = null;

    target.mTvTitle = null;
    target.mTvStationName = null;
    target.mTvOrderNo = null;
    target.mTvStationCode = null;
    target.mTvGunNumber = null;
    target.mTvElectricity = null;
    target.mTvPayAmount = null;
    target.mTvAmount = null;
    target.mTvChargingTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvCardNum = null;
    target.mTvChargingStrategy = null;
    target.mTvReturnMoney = null;
    target.mTvEndReason = null;
    target.mTvPayType = null;
    target.mTvTypeName = null;
    target.mTvRemarks = null;
    target.give_price = null;
    // With this field null, the activity's showStateLayout skips any state change from a late
    // presenter callback.
    target.mStatefulLayout = null;

    // Removing the listener breaks the link from the back view to the anonymous listener, which
    // holds the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
