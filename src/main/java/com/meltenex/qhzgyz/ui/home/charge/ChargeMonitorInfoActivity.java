/*
 * Shows the live details of one charging session, for either a car or a bicycle charger, and lets
 * the user stop it. init reads the session id and charge type from the launching Intent and asks
 * the presenter for car or bicycle info. The presenter answers through getInfoSuccess or
 * getInfoFail, and the refresh button repeats the same request. The charge type chosen at init
 * also decides which status codes apply and which end request the end button sends. endSuccess and
 * getInfoFail close other charge screens through ActivityUtils before moving on to another screen.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeMonitorInfoPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeMonitorInfoView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * The annotation lists the presenter class that getPresenter returns in init, where it is cached
 * in mChargeMonitorInfoPresenter.
 */
@CreatePresenter(presenter = {ChargeMonitorInfoPresenter.class})
public class ChargeMonitorInfoActivity extends BaseMvpActivity<ChargeMonitorInfoPresenter> implements ChargeMonitorInfoView {

    @BindView(R.id.tv_charge_monitor_info_already_charging_time)
    TextView mTvAlreadyChargingTime;
    @BindView(R.id.tv_charge_monitor_info_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_charge_monitor_info_car_status)
    TextView mTvCarStatus;
    @BindView(R.id.tv_charge_monitor_info_charging_strategy)
    TextView mTvChargingStrategy;
    @BindView(R.id.tv_charge_monitor_info_current)
    TextView mTvCurrent;
    @BindView(R.id.tv_charge_monitor_info_electricity)
    TextView mTvElectricity;
    // End-charging button, shown by getInfoSuccess only while the job status means charging for
    // the current charge type, and hidden while a refresh is in flight.
    @BindView(R.id.rtv_charge_monitor_info_end)
    TextView mTvEnd;
    @BindView(R.id.tv_charge_monitor_info_gun_number_desc)
    TextView mTvGunNumberDesc;
    @BindView(R.id.tv_charge_monitor_info_job_status)
    TextView mTvJobStatus;
    @BindView(R.id.tv_charge_monitor_info_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_charge_monitor_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_charge_monitor_info_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_charge_monitor_info_station_code)
    TextView mTvStationCode;
    @BindView(R.id.tv_charge_monitor_info_station_name)
    TextView mTvStationName;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_charge_monitor_info_voltage)
    TextView mTvVoltage;
    // Row holding the car connection status, shown only for car sessions.
    @BindView(R.id.ll_charge_monitor_info_car_status)
    LinearLayout mLlCarStatus;
    private ChargeMonitorInfoPresenter mChargeMonitorInfoPresenter;
    // Session id from the Intent extra "m_id"; the same id is sent for the info, refresh and end
    // requests.
    private String mM_id;
    // Value of the Intent extra "charge_type": "car" or "bicycle" selects the request and the
    // status-code table. Any other value makes init send no request, while refresh and end treat
    // it as bicycle.
    private String mChargeType;
    @BindView(R.id.sfl_charge_monitor_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.give_price)
    TextView give_price;

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_monitor_info;
    }

    @Override
    public void init() {
        // The loading state stays up until a response arrives; if charge_type is neither known
        // value, nothing replaces it.
        mStatefulLayout.showLoading();
        // Visible at first; getInfoSuccess then narrows it to the charging state of the loaded
        // session.
        mTvEnd.setVisibility(View.VISIBLE);
        // The right-hand title-bar action serves as the refresh button (label 刷新, "refresh"),
        // handled in viewOnclik.
        mTvRight.setText("刷新");
        mTvTitle.setText("充电监控详情");
        mChargeMonitorInfoPresenter = getPresenter();
        Intent intent = getIntent();
        mM_id = intent.getStringExtra("m_id");
        mChargeType = intent.getStringExtra("charge_type");
        if ("car".equals(mChargeType)) {
            mLlCarStatus.setVisibility(View.VISIBLE);
            mChargeMonitorInfoPresenter.getCarInfo(mM_id);
        } else if ("bicycle".equals(mChargeType)) {
            mLlCarStatus.setVisibility(View.GONE);
            mChargeMonitorInfoPresenter.getBicycleInfo(mM_id);
        }


    }

    @Override
    public void getInfoSuccess(Response<ChargeMonitorInfoBean> result) {
        // A response without data shows the empty state with 暂无充电信息 ("no charging information")
        // and leaves the fields from any earlier load unchanged.
        if (result.getData() != null) {
            mStatefulLayout.showContent();
            ChargeMonitorInfoBean chargeMonitorInfoBean = result.getData();
            mTvAlreadyChargingTime.setText(chargeMonitorInfoBean.getAlready_charging_time());
            mTvAmount.setText(chargeMonitorInfoBean.getAmount());
            // Car connection codes are "0" disconnected, "1" half-connected and "2" connected; any
            // other value, including null, blanks the field.
            if ("0".equals(chargeMonitorInfoBean.getCar_status())) {
                mTvCarStatus.setText("断开");
            } else if ("1".equals(chargeMonitorInfoBean.getCar_status())) {
                mTvCarStatus.setText("半连接");
            } else if ("2".equals(chargeMonitorInfoBean.getCar_status())) {
                mTvCarStatus.setText("连接");
            } else {
                mTvCarStatus.setText("");
            }
            mTvStartTime.setText(chargeMonitorInfoBean.getStart_date());
            // Strategy and its parameters are joined without a separator, e.g. "A" with params
            // "10" shows "A10"; null params add nothing.
            mTvChargingStrategy.setText(chargeMonitorInfoBean.getCharging_strategy() + (chargeMonitorInfoBean.getCharging_strategy_params() == null ? "" : chargeMonitorInfoBean.getCharging_strategy_params()));
            mTvCurrent.setText(chargeMonitorInfoBean.getCurrent());
            mTvElectricity.setText(chargeMonitorInfoBean.getElectricity());
            mTvGunNumberDesc.setText(chargeMonitorInfoBean.getGun_number_desc());
            give_price.setText(chargeMonitorInfoBean.getGive_price());

            // Job status codes mean different things per charge type, so the mapping is chosen by
            // mChargeType.
            if ("car".equals(mChargeType)) {
                // For cars, the end button is offered only while the job status is "2" (charging
                // in progress).
                if ("2".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvEnd.setVisibility(View.VISIBLE);
                } else {
                    mTvEnd.setVisibility(View.GONE);
                }
                // Car codes "0" to "6" map to idle, preparing to start, charging, finished, start
                // failed, reservation and system fault; unknown codes blank the field.
                if ("0".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("空闲中");
                } else if ("1".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("正准备开始充电");
                } else if ("2".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("充电进行中");
                } else if ("3".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("充电结束");
                } else if ("4".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("启动失败");
                } else if ("5".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("预约状态");
                } else if ("6".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("系统故障");
                } else {
                    mTvJobStatus.setText("");
                }
            } else if ("bicycle".equals(mChargeType)) {
                // For bicycles, charging is code "1", so the end button follows that code instead.
                if ("1".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvEnd.setVisibility(View.VISIBLE);
                } else {
                    mTvEnd.setVisibility(View.GONE);
                }
                // Bicycle codes are "0" idle, "1" charging and "2" system fault; others blank the
                // field.
                if ("0".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("空闲");
                } else if ("1".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("充电中");
                } else if ("2".equals(chargeMonitorInfoBean.getJob_status())) {
                    mTvJobStatus.setText("系统故障");
                } else {
                    mTvJobStatus.setText("");
                }
            }


            mTvPayAmount.setText(chargeMonitorInfoBean.getPay_amount());
            mTvPayType.setText(chargeMonitorInfoBean.getPay_type());
            mTvStationCode.setText(chargeMonitorInfoBean.getCharging_coding());
            mTvStationName.setText(chargeMonitorInfoBean.getCommunity_name());
            mTvVoltage.setText(chargeMonitorInfoBean.getVoltage());
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无充电信息");
        }
    }

    // A failed info load shows the error both as the empty-state message and in an error tip. Once
    // the tip is dismissed, ActivityUtils' manager is asked to finish ChargeMonitorActivity, the
    // charge record list opens and this screen finishes.
    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                ActivityUtils.getManager().finishActivity(ChargeMonitorActivity.class);
                startActivity(new Intent(ChargeMonitorInfoActivity.this, ChargeRecordActivity.class));
                finish();
            }
        });

    }

    // After a successful end, the charging-flow screens below are finished through ActivityUtils'
    // manager before the tip appears. Dismissing the success tip, which carries the server
    // message, opens ChargeEndActivity and finishes this screen.
    @Override
    public void endSuccess(Response<CommonEmptyData> result) {
        ActivityUtils.getManager().finishActivity(ChargeTabActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeClientListActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeRecordInfoActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeMonitorActivity.class);
        TipDialog.show(this, result.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        startActivity(new Intent(ChargeMonitorInfoActivity.this, ChargeEndActivity.class));
                        finish();
                    }
                });

    }

    // A failed end request only shows the error tip; the data and the end button stay as they
    // were, so the user can press end again.
    @Override
    public void endFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.rtv_charge_monitor_info_end, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rtv_charge_monitor_info_end:
                // Ending needs confirmation first; only the dialog's OK button sends the end
                // request.
                MessageDialog.show(ChargeMonitorInfoActivity.this, "提示", "是否确定结束充电", "确定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // A wait dialog is shown before the request goes out; endSuccess or
                        // endFail then shows a TipDialog.
                        WaitDialog.show(ChargeMonitorInfoActivity.this, "正在加载...");
                        // Here any type other than "car" uses the bicycle end request, unlike
                        // init, which sends nothing for unknown types.
                        if ("car".equals(mChargeType)) {
                            mChargeMonitorInfoPresenter.endChargeCarMonitor(mM_id);
                        } else {
                            mChargeMonitorInfoPresenter.endChargeBicycleMonitor(mM_id);
                        }
                        return false;
                    }
                });

                break;
            case R.id.common_right:
                // The end button stays hidden until getInfoSuccess decides again from the new job
                // status. If the refresh fails or returns no data, it stays hidden.
                mTvEnd.setVisibility(View.GONE);
                mStatefulLayout.showLoading();
                if ("car".equals(mChargeType)) {
                    mChargeMonitorInfoPresenter.getCarInfo(mM_id);
                } else {
                    mChargeMonitorInfoPresenter.getBicycleInfo(mM_id);
                }
                break;
        }
    }

    // Switches between content and an empty state showing msg. The null check covers callbacks
    // that arrive after unbind has cleared the bound views.
    private void showStateLayout(boolean haveData, String msg){
        if(mStatefulLayout!=null){
            if(haveData){
                mStatefulLayout.showContent();
            }else{
                mStatefulLayout.showEmpty(msg);
            }

        }
    }
}
