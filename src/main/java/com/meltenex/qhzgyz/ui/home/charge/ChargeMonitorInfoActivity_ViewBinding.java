/*
 * Connects the activity's view fields to the views with matching ids in its layout, and routes
 * clicks on the refresh, end and back views to viewOnclik. unbind undoes all of this. The
 * constructor must run after the activity's content view exists, because each lookup is required
 * and fails when the id is missing or the view has the wrong type. The three views that get click
 * listeners are kept in fields so unbind can remove those listeners.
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

public class ChargeMonitorInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that to detect a second call.
     */
    private ChargeMonitorInfoActivity target;

    /**
     * Views given click listeners, kept only so unbind can detach them.
     */
    private View commonRightView;
    private View rtvEndView;
    private View commonBackView;

    @UiThread
    public ChargeMonitorInfoActivity_ViewBinding(ChargeMonitorInfoActivity target) {
        // Without an explicit root view, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeMonitorInfoActivity_ViewBinding(final ChargeMonitorInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is both a field and a click target, so it is looked up as a plain View,
        // then cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        commonRightView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap does not call viewOnclik twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_charge_monitor_info, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_station_name, "field 'mTvStationName'", TextView.class);
        target.mTvStationCode = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_station_code, "field 'mTvStationCode'", TextView.class);
        target.mTvGunNumberDesc = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_gun_number_desc, "field 'mTvGunNumberDesc'", TextView.class);
        target.mTvChargingStrategy = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_charging_strategy, "field 'mTvChargingStrategy'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_pay_amount, "field 'mTvPayAmount'", TextView.class);
        target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_electricity, "field 'mTvElectricity'", TextView.class);
        target.mTvAlreadyChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_already_charging_time, "field 'mTvAlreadyChargingTime'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_amount, "field 'mTvAmount'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_voltage, "field 'mTvVoltage'", TextView.class);
        target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_current, "field 'mTvCurrent'", TextView.class);
        target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_job_status, "field 'mTvJobStatus'", TextView.class);
        target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_charge_monitor_info_car_status, "field 'mTvCarStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_charge_monitor_info_end, "field 'mTvEnd' and method 'viewOnclik'");
        target.mTvEnd = Utils.castView(view, R.id.rtv_charge_monitor_info_end, "field 'mTvEnd'", TextView.class);
        rtvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
        target.mLlCarStatus = Utils.findRequiredViewAsType(source, R.id.ll_charge_monitor_info_car_status, "field 'mLlCarStatus'", LinearLayout.class);
        // common_back has no field, only the click handler, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        commonBackView = view;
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
        ChargeMonitorInfoActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call hit the guard above.
        this.target = null;

        // Nulled fields let the activity's null-checked helpers, such as showStateLayout, see that
        // the views are gone.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mStatefulLayout = null;
        target.mTvStationName = null;
        target.mTvStationCode = null;
        target.mTvGunNumberDesc = null;
        target.mTvChargingStrategy = null;
        target.mTvPayType = null;
        target.mTvPayAmount = null;
        target.mTvElectricity = null;
        target.mTvAlreadyChargingTime = null;
        target.mTvAmount = null;
        target.mTvStartTime = null;
        target.mTvVoltage = null;
        target.mTvCurrent = null;
        target.mTvJobStatus = null;
        target.mTvCarStatus = null;
        target.mTvEnd = null;
        target.give_price = null;
        target.mLlCarStatus = null;

        // Listeners are removed so the released views no longer call back into the activity.
        commonRightView.setOnClickListener(null);
        commonRightView = null;
        rtvEndView.setOnClickListener(null);
        rtvEndView = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
