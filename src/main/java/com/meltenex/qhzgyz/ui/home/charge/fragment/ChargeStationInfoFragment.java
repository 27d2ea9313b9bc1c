/*
 * Shows one charging station's details and, depending on charge_type from the arguments, fetches
 * either car or bicycle info and shows the matching fee section. init shows loading, reads
 * station_id and charge_type, calls the presenter and toggles the car and bicycle layouts. The
 * presenter reports back through getInfoSuccess, which fills the text views from the response
 * data, or getInfoFail, which passes on the exception's display message. Both paths end in
 * showStateLayout, which switches the stateful layout between content and empty.
 */
package com.meltenex.qhzgyz.ui.home.charge.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeStationInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeStationInfoPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeStationInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = ChargeStationInfoPresenter.class)
public class ChargeStationInfoFragment extends BaseMvpFragment<ChargeStationInfoPresenter> implements ChargeStationInfoView
{
    @BindView(R.id.tv_charge_station_info_station_name)
    TextView mTvStationName;

    @BindView(R.id.tv_charge_station_info_station_address)
    TextView mTvStationAddress;

    @BindView(R.id.tv_charge_station_info_electricity_fee)
    TextView mTvElectricityFee;

    @BindView(R.id.tv_charge_station_info_service_fee)
    TextView mTvServiceFee;

    @BindView(R.id.tv_charge_station_info_open_time)
    TextView mTvOpenTime;

    @BindView(R.id.tv_charge_station_info_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_charge_station_info_seat_fee)
    TextView mTvSeatFee;

    @BindView(R.id.ll_charge_station_info_bicycle)
    LinearLayout mLLBicycle;

    @BindView(R.id.ll_charge_station_info_car)
    LinearLayout mLLCar;

    @BindView(R.id.srl_charge_station_info)
    StatefulLayout mStatefulLayout;

    private ChargeStationInfoPresenter mChargeStationInfoPresenter;

    private String mStationId = "";

    /**
     * Compared against "car" both in init and in getInfoSuccess, so the fields that are filled
     * match the section that was made visible.
     */
    private String mChargeType;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_charge_station_info;
    }

    @Override
    protected void init()
    {
        mStatefulLayout.showLoading();
        mChargeStationInfoPresenter = getPresenter();
        Bundle arguments = getArguments();
        mStationId = arguments.getString("station_id", "");
        mChargeType = arguments.getString("charge_type", "");

        // Only the exact value "car" takes this branch; any other value, including "", requests
        // bicycle info and shows the bicycle section.
        if ("car".equals(mChargeType))
        {
            mChargeStationInfoPresenter.getCarInfo(mStationId);
            mLLCar.setVisibility(View.VISIBLE);
            mLLBicycle.setVisibility(View.GONE);
        }
        else
        {
            mChargeStationInfoPresenter.getBicycleInfo(mStationId);
            mLLCar.setVisibility(View.GONE);
            mLLBicycle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInfoSuccess(Response<ChargeStationInfoBean> response)
    {
        // Defaults for the empty outcome: if the data is null or the views are already unbound,
        // the empty state shows this default message.
        boolean hasData = false;
        String  message = "暂无信息";

        // Checking mStatefulLayout also protects the text views, since unbind clears all of these
        // fields together.
        if (response.getData() != null && mStatefulLayout != null)
        {
            hasData = true;
            message = "";
            mStatefulLayout.showContent();
            ChargeStationInfoBean data = response.getData();
            mTvStationName.setText(data.getCommunity_name());
            mTvStationAddress.setText(data.getCommunity_address());
            mTvOpenTime.setText(data.getCharging_open_time());
            mTvPhone.setText(data.getCommunity_phone());
            // The two types fill different fee fields: car sets the service and electricity fees,
            // while bicycle puts its own electricity fee into the same electricity view and sets
            // the seat fee.
            if ("car".equals(mChargeType))
            {
                mTvServiceFee.setText(data.getCharging_service_fee());
                mTvElectricityFee.setText((data.getCharging_electricity_fee()));
            }
            else
            {
                mTvElectricityFee.setText(data.getEb_charging_electricity_fee());
                mTvSeatFee.setText(data.getEb_charging_station_fee());
            }
        }
        showStateLayout(hasData, message);
    }

    @Override
    public void getInfoFail(ApiException exception)
    {
        // Unlike a missing-data success, the empty state here carries the exception's display
        // message instead of the default text.
        showStateLayout(false, exception.getDisplayMessage());
    }

    /**
     * Unlike the client list there is no adapter here, so only the state is switched; the null
     * check covers callbacks that arrive after unbind.
     */
    private void showStateLayout(boolean hasData, String message)
    {
        if (mStatefulLayout != null)
        {
            if (hasData)
            {
                mStatefulLayout.showContent();
            }
            else
            {
                mStatefulLayout.showEmpty(message);
            }
        }
    }
}
