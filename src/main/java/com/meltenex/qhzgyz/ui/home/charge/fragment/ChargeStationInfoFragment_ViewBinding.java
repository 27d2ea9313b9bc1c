/*
 * Assigns each of ChargeStationInfoFragment's ten bound fields from the view with the matching id
 * in source, requiring each view to exist with the stated type. unbind drops the reference to the
 * fragment and sets every one of those fields to null, so a presenter callback arriving later
 * finds mStatefulLayout null and skips all view updates.
 */
package com.meltenex.qhzgyz.ui.home.charge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeStationInfoFragment_ViewBinding implements Unbinder
{
  private ChargeStationInfoFragment target;

  @UiThread
  public ChargeStationInfoFragment_ViewBinding(ChargeStationInfoFragment target, View source) {
    this.target = target;

    // The field-name string is used only to name the field when a required view is missing or has
    // the wrong type.
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_station_address, "field 'mTvStationAddress'", TextView.class);
    target.mTvElectricityFee = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_electricity_fee, "field 'mTvElectricityFee'", TextView.class);
    target.mTvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_service_fee, "field 'mTvServiceFee'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_open_time, "field 'mTvOpenTime'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSeatFee = Utils.findRequiredViewAsType(source, R.id.tv_charge_station_info_seat_fee, "field 'mTvSeatFee'", TextView.class);
    target.mLLBicycle = Utils.findRequiredViewAsType(source, R.id.ll_charge_station_info_bicycle, "field 'mLLBicycle'", LinearLayout.class);
    target.mLLCar = Utils.findRequiredViewAsType(source, R.id.ll_charge_station_info_car, "field 'mLLCar'", LinearLayout.class);
    // mStatefulLayout is bound last, but the fragment's checks on it guard every other view as
    // well, because unbind clears them all together.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.srl_charge_station_info, "field 'mStatefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeStationInfoFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a new bound field needs a matching
    // line in both places.
    target.mTvStationName = null;
    target.mTvStationAddress = null;
    target.mTvElectricityFee = null;
    target.mTvServiceFee = null;
    target.mTvOpenTime = null;
    target.mTvPhone = null;
    target.mTvSeatFee = null;
    target.mLLBicycle = null;
    target.mLLCar = null;
    target.mStatefulLayout = null;
  }
}
