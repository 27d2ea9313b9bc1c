/*
 * Shows one charging record's details. init puts the page into its loading state, reads the record
 * id from the launching intent and asks the presenter for that record. The presenter answers
 * through getInfoSuccess or getInfoFail. Both callbacks end in showStateLayout, which replaces the
 * loading state with either the filled content or an empty state carrying a message. The view
 * fields are filled by ChargeRecordInfoActivity_ViewBinding and set back to null by its unbind.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeRecordInfoPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeRecordInfoView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * Names the presenter class for this screen; getPresenter hands it back typed as
 * ChargeRecordInfoPresenter.
 */
@CreatePresenter(presenter = ChargeRecordInfoPresenter.class)
public class ChargeRecordInfoActivity extends BaseMvpActivity<ChargeRecordInfoPresenter> implements ChargeRecordInfoView {

    /**
     * Set from getPresenter in init and used there to request the record.
     */
    private ChargeRecordInfoPresenter mChargeRecordInfoPresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.sfl_charge_record_info)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.tv_charge_record_info_station_name)
    TextView mTvStationName;

    @BindView(R.id.tv_charge_record_info_order_no)
    TextView mTvOrderNo;

    @BindView(R.id.tv_charge_record_info_station_code)
    TextView mTvStationCode;

    @BindView(R.id.tv_charge_record_info_gun_number)
    TextView mTvGunNumber;

    @BindView(R.id.tv_charge_record_info_electricity)
    TextView mTvElectricity;

    @BindView(R.id.tv_charge_record_info_pay_amount)
    TextView mTvPayAmount;

    @BindView(R.id.tv_charge_record_info_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_charge_record_info_charging_time)
    TextView mTvChargingTime;

    @BindView(R.id.tv_charge_record_info_start_time)
    TextView mTvStartTime;

    @BindView(R.id.tv_charge_record_info_end_time)
    TextView mTvEndTime;

    @BindView(R.id.tv_charge_record_info_card_num)
    TextView mTvCardNum;

    @BindView(R.id.tv_charge_record_info_charging_strategy)
    TextView mTvChargingStrategy;

    @BindView(R.id.tv_charge_record_info_return_money)
    TextView mTvReturnMoney;

    @BindView(R.id.tv_charge_record_info_end_reason)
    TextView mTvEndReason;

    @BindView(R.id.tv_charge_record_info_pay_type)
    TextView mTvPayType;

    @BindView(R.id.tv_charge_record_info_type_name)
    TextView mTvTypeName;

    @BindView(R.id.tv_charge_record_info_remarks)
    TextView mTvRemarks;

    @BindView(R.id.give_price)
    TextView give_price;

    /**
     * Starts as an empty string, but init overwrites it with the intent extra, which is null when
     * the launching intent has no "r_id".
     */
    private String mR_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_record_info;
    }

    @Override
    public void init() {
        // Loading is shown first so the still-empty detail fields stay hidden while the request is
        // pending.
        mStatefulLayout.showLoading();
        mTvTitle.setText("充电记录详情");
        mChargeRecordInfoPresenter = getPresenter();
        mR_id = getIntent().getStringExtra("r_id");
        // The request is sent last, after the presenter and the id are both in place.
        mChargeRecordInfoPresenter.getInfo(mR_id);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        // The binding wires only the back control to this handler, so any other id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getInfoSuccess(Response<ChargeRecordInfoBean> response) {
        // The defaults describe the success case: content shown and no message.
        String showStateMessage = "";
        boolean hasContent = true;
        // A successful response whose data is null is treated as "no details" and shown as the
        // empty state, not as an error.
        if (response.getData() != null) {
            ChargeRecordInfoBean chargeRecordInfoBean = response.getData();
            mTvStationName.setText(chargeRecordInfoBean.getCommunity_name());
            mTvStationCode.setText(chargeRecordInfoBean.getCharging_coding());
            mTvGunNumber.setText(chargeRecordInfoBean.getGun_number());
            mTvElectricity.setText(chargeRecordInfoBean.getElectricity());
            mTvAmount.setText(chargeRecordInfoBean.getAmount());
            mTvTypeName.setText(chargeRecordInfoBean.getType_name());
            mTvPayAmount.setText(chargeRecordInfoBean.getPay_amount());
            mTvReturnMoney.setText(chargeRecordInfoBean.getReturn_money());
            mTvPayType.setText(chargeRecordInfoBean.getPay_type());
            mTvStartTime.setText(chargeRecordInfoBean.getStart_time());
            mTvEndTime.setText(chargeRecordInfoBean.getEnd_time());
            mTvChargingTime.setText(chargeRecordInfoBean.getCharging_time());
            mTvEndReason.setText(chargeRecordInfoBean.getEnd_reason());
            mTvCardNum.setText(chargeRecordInfoBean.getCard_num());
            mTvRemarks.setText(chargeRecordInfoBean.getRemarks());
            // Strategy and its parameters are joined with no separator; for example "A" and "30"
            // display as "A30".
            mTvChargingStrategy.setText(chargeRecordInfoBean.getCharging_strategy() + chargeRecordInfoBean.getCharging_strategy_params());
            mTvOrderNo.setText(chargeRecordInfoBean.getOrder_no());
            give_price.setText(chargeRecordInfoBean.getGive_price());
        } else {
            showStateMessage = "暂无详情";
            hasContent = false;
        }
        showStateLayout(hasContent, showStateMessage);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message becomes the empty-state text.
        showStateLayout(false, e.getDisplayMessage());
    }

    private void showStateLayout(boolean hasContent, String showStateMessage) {
        // unbind sets mStatefulLayout to null, so this check makes a callback that arrives after
        // unbinding change nothing instead of throwing.
        if (mStatefulLayout != null) {
            if (hasContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(showStateMessage);
            }
        }
    }
}
