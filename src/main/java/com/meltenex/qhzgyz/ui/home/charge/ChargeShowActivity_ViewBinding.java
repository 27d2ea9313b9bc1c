/*
 * Attaches ChargeShowActivity's view fields to the views under a root by id, with Utils failing
 * when a required view is absent or of the wrong type. It routes clicks on the end, back and right
 * views to viewOnclik through debouncing listeners. The target and the three clickable views are
 * kept so that unbind can null every field and detach every listener. unbind may run only once.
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
import com.meltenex.qhzgyz.widght.progress.CircleProgressView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeShowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ChargeShowActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same applies to the two fields below.
   */
  private View view2131298148;

  private View view2131296656;

  private View view2131296661;

  @UiThread
  public ChargeShowActivity_ViewBinding(ChargeShowActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeShowActivity_ViewBinding(final ChargeShowActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.cpv_charge_show, "field 'mProgressView'", CircleProgressView.class);
    // The end view is both a field and a click source, so it is found once, cast into the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.rtv_charge_show_end, "field 'mTvEnd' and method 'viewOnclik'");
    target.mTvEnd = Utils.castView(view, R.id.rtv_charge_show_end, "field 'mTvEnd'", TextView.class);
    view2131298148 = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the view to
    // viewOnclik, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_charge_show, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvAlreadyChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_already_charging_time, "field 'mTvAlreadyChargingTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_amount, "field 'mTvAmount'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvStationCode = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_station_code, "field 'mTvStationCode'", TextView.class);
    target.mTvGunNumberDesc = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_gun_number_desc, "field 'mTvGunNumberDesc'", TextView.class);
    target.mTvChargingStrategy = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_charging_strategy, "field 'mTvChargingStrategy'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_voltage, "field 'mTvVoltage'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_current, "field 'mTvCurrent'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvRemainingChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_remaining_charging_time, "field 'mTvRemainingChargingTime'", TextView.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_job_status, "field 'mTvJobStatus'", TextView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_show_car_status, "field 'mTvCarStatus'", TextView.class);
    target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
    target.mLLCarStatus = Utils.findRequiredViewAsType(source, R.id.ll_charge_show_car_status, "field 'mLLCarStatus'", LinearLayout.class);
    // Back and right have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
    view2131296661 = view;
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
    ChargeShowActivity target = this.target;
    // A second unbind throws instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind hit the check above.
    this.target = null;

    // Nulling the fields is what makes showStateLayout's null check skip late presenter callbacks.
    target.mProgressView = null;
    target.mTvEnd = null;
    target.mStatefulLayout = null;
    target.mTvElectricity = null;
    target.mTvAlreadyChargingTime = null;
    target.mTvAmount = null;
    target.mTvStationName = null;
    target.mTvStationCode = null;
    target.mTvGunNumberDesc = null;
    target.mTvChargingStrategy = null;
    target.mTvPayType = null;
    target.mTvPayAmount = null;
    target.mTvVoltage = null;
    target.mTvCurrent = null;
    target.mTvStartTime = null;
    target.mTvRemainingChargingTime = null;
    target.mTvJobStatus = null;
    target.mTvCarStatus = null;
    target.give_price = null;
    target.mLLCarStatus = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131298148.setOnClickListener(null);
    view2131298148 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}
