/*
 * Shows the live state of one charging session, chosen by the "m_id" and "charge_type" extras of
 * the launching Intent, and lets the user end it. init and the right-hand refresh button both put
 * the stateful layout into loading and ask the presenter for car or non-car info, depending on the
 * charge type. The presenter answers through getInfoSuccess or getInfoFail, which fill the text
 * views or show the empty state. The end button asks for confirmation, shows a wait dialog and
 * calls the matching end method. endSuccess then closes the earlier charge screens and opens
 * ChargeEndActivity once its tip dialog is dismissed.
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
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.progress.CircleProgressView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * The presenter class named here is the same type BaseMvpActivity is parameterised with, and init
 * reads the instance through getPresenter.
 */
@CreatePresenter(presenter = {ChargeMonitorInfoPresenter.class})
public class ChargeShowActivity extends BaseMvpActivity<ChargeMonitorInfoPresenter> implements ChargeMonitorInfoView {


    @BindView(R.id.cpv_charge_show)
    CircleProgressView mProgressView;
    @BindView(R.id.sfl_charge_show)
    StatefulLayout mStatefulLayout;
    /**
     * 充电枪状态
     */
    @BindView(R.id.tv_charge_show_car_status)
    TextView mTvCarStatus;
    /**
     * 启动状态
     */
    @BindView(R.id.tv_charge_show_job_status)
    TextView mTvJobStatus;
    /**
     * 充电电量
     */
    @BindView(R.id.tv_charge_show_electricity)
    TextView mTvElectricity;
    /**
     * 已充电时间
     */
    @BindView(R.id.tv_charge_show_already_charging_time)
    TextView mTvAlreadyChargingTime;
    /**
     * 充电金额
     */
    @BindView(R.id.tv_charge_show_amount)
    TextView mTvAmount;
    /**
     * 电站名称
     */
    @BindView(R.id.tv_charge_show_station_name)
    TextView mTvStationName;
    /**
     * 电站编码
     */
    @BindView(R.id.tv_charge_show_station_code)
    TextView mTvStationCode;
    /**
     * 枪号描述
     */
    @BindView(R.id.tv_charge_show_gun_number_desc)
    TextView mTvGunNumberDesc;
    /**
     * 充电策略
     */
    @BindView(R.id.tv_charge_show_charging_strategy)
    TextView mTvChargingStrategy;
    /**
     * 当前支付类型
     */
    @BindView(R.id.tv_charge_show_pay_type)
    TextView mTvPayType;
    /**
     * 预计支付金额
     */
    @BindView(R.id.tv_charge_show_pay_amount)
    TextView mTvPayAmount;
    /**
     * 电压
     */
    @BindView(R.id.tv_charge_show_voltage)
    TextView mTvVoltage;
    /**
     * 电流
     */
    @BindView(R.id.tv_charge_show_current)
    TextView mTvCurrent;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_charge_show_start_time)
    TextView mTvStartTime;
    /**
     * 剩余充电时间
     */
    @BindView(R.id.tv_charge_show_remaining_charging_time)
    TextView mTvRemainingChargingTime;
    /**
     * 结束充电按钮，只充电中显示
     */
    @BindView(R.id.rtv_charge_show_end)
    TextView mTvEnd;


    @BindView(R.id.give_price)
    TextView give_price;

    @BindView(R.id.ll_charge_show_car_status)
    LinearLayout mLLCarStatus;


    // Cached in init; every load and end request goes through it, so init must run before any
    // click can reach viewOnclik.
    private ChargeMonitorInfoPresenter mChargeMonitorInfoPresenter;
    // Replaced in init by the "m_id" extra, which is null when the extra is absent; it is passed
    // unchanged to every presenter call.
    private String mM_id = "";
    // Only the exact value "car" selects the car endpoints and shows the car-status row; any other
    // value, null included, takes the non-car path.
    private String mChargeType = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void init() {
        // Loading covers the views until getInfoSuccess or getInfoFail replaces it with content or
        // the empty message.
        mStatefulLayout.showLoading();

        mChargeMonitorInfoPresenter = getPresenter();

        // Shown up front, but getInfoSuccess keeps it visible only when the job status is "2".
        mTvEnd.setVisibility(View.VISIBLE);
        // 获取上个页面传递的值
        Intent intent = getIntent();
        mM_id = intent.getStringExtra("m_id");
        mChargeType = intent.getStringExtra("charge_type");
        // The literal is the receiver, so a missing extra gives false instead of a
        // NullPointerException.
        if ("car".equals(mChargeType)) {
            // 车辆充电状态,先获取车辆状态值
            mChargeMonitorInfoPresenter.getCarInfo(mM_id);
            mLLCarStatus.setVisibility(View.VISIBLE);
        } else {
            // 不带电车辆充电状态
            mChargeMonitorInfoPresenter.getBicycleInfo(mM_id);
            mLLCarStatus.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.rtv_charge_show_end})
    public void viewOnclik(View view) {
        // One handler serves back, refresh and end, and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // 刷新界面
                mTvEnd.setVisibility(View.GONE);
                mStatefulLayout.showLoading();
                if ("car".equals(mChargeType)) {
                    // 车辆充电状态,先获取车辆状态值
                    mChargeMonitorInfoPresenter.getCarInfo(mM_id);
                } else {
                    // 不带电车辆充电状态
                    mChargeMonitorInfoPresenter.getBicycleInfo(mM_id);
                }
                break;
            case R.id.rtv_charge_show_end:
                // 手动结束充电
                MessageDialog.show(this, "提示", "是否确定结束充电", "确定", "取消")
                        .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(VBaseDialog baseDialog, View v) {
                                // The wait dialog is shown before the request; endSuccess or
                                // endFail then shows a tip dialog with the outcome.
                                WaitDialog.show(ChargeShowActivity.this, "正在加载...");
                                if ("car".equals(mChargeType)) {
                                    // 车辆充电
                                    mChargeMonitorInfoPresenter.endChargeCarMonitor(mM_id);
                                } else {
                                    // 不带电车辆充电
                                    mChargeMonitorInfoPresenter.endChargeBicycleMonitor(mM_id);
                                }
                                return false;
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void getInfoSuccess(Response<ChargeMonitorInfoBean> rsp) {
        // A response with no data counts as "no session": the empty state is shown and the text
        // views keep whatever they held before.
        if (rsp.getData() == null) {
            showStateLayout(false, "暂无充电信息");
            return;
        }

        mStatefulLayout.showContent();
        ChargeMonitorInfoBean bean = rsp.getData();
        mTvAlreadyChargingTime.setText(bean.getAlready_charging_time());
        mTvAmount.setText(bean.getAmount());

        // Car status codes "0", "1" and "2" map to disconnected, half-connected and connected; any
        // other value, or null, blanks the label.
        if ("0".equals(bean.getCar_status())) {
            mTvCarStatus.setText("断开");
        } else if ("1".equals(bean.getCar_status())) {
            mTvCarStatus.setText("半连接");
        } else if ("2".equals(bean.getCar_status())) {
            mTvCarStatus.setText("连接");
        } else {
            mTvCarStatus.setText("");
        }
        mTvStartTime.setText(bean.getStart_date());
        // Strategy and its parameters are joined with no separator: for example, strategy "A" with
        // params "10" shows "A10", and null params show just "A".
        mTvChargingStrategy.setText(bean.getCharging_strategy() + (bean.getCharging_strategy_params() == null ? "" : bean
                .getCharging_strategy_params()));
        mTvCurrent.setText(bean.getCurrent());
        mTvElectricity.setText(bean.getElectricity());
        mTvGunNumberDesc.setText(bean.getGun_number_desc());
        give_price.setText(bean.getGive_price());
        //充电状态：0空闲中，1正准备开始充电，2充电进行中，3充电结束，4启动失败，5预约状态，6系统故障
        if ("0".equals(bean.getJob_status())) {
            mTvJobStatus.setText("空闲中");
        } else if ("1".equals(bean.getJob_status())) {
            mTvJobStatus.setText("正准备开始充电");
        } else if ("2".equals(bean.getJob_status())) {
            mTvJobStatus.setText("充电进行中");
        } else if ("3".equals(bean.getJob_status())) {
            mTvJobStatus.setText("充电结束");
        } else if ("4".equals(bean.getJob_status())) {
            mTvJobStatus.setText("启动失败");
        } else if ("5".equals(bean.getJob_status())) {
            mTvJobStatus.setText("预约状态");
        } else if ("6".equals(bean.getJob_status())) {
            mTvJobStatus.setText("系统故障");
        } else {
            mTvJobStatus.setText("");
        }
        // Ending is offered only while charging is in progress (status "2"); every other status
        // hides the button.
        if ("2".equals(bean.getJob_status())) {
            mTvEnd.setVisibility(View.VISIBLE);
        } else {
            mTvEnd.setVisibility(View.GONE);
        }
        mTvPayAmount.setText(bean.getPay_amount());
        mTvPayType.setText(bean.getPay_type());
        mTvRemainingChargingTime.setText(bean.getRemaining_charging_time());
        mTvStationCode.setText(bean.getCharging_coding());
        mTvStationName.setText(bean.getCommunity_name());
        mTvVoltage.setText(bean.getVoltage());

        // 充电进度
        if (StringUtils.isNotBlank(bean.getSoc()) && com.xuexiang.xutil.common.StringUtils.isNumber(bean.getSoc())) {
            float percentage = com.xuexiang.xutil.common.StringUtils.toFloat(bean.getSoc(), 0);
            mProgressView.setProgress(percentage);
        }

        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The failure is shown in two places, as the empty-state message and as an error tip;
        // leaving the screen waits for that tip to be dismissed.
        showStateLayout(false, e.getDisplayMessage());
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // 获取失败，跳转到记录界面
                ActivityUtils.getManager().finishActivity(ChargeMonitorActivity.class);
                Intent intent = new Intent(ChargeShowActivity.this, ChargeRecordActivity.class);
                intent.putExtra("charge_type", mChargeType);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void endSuccess(Response<CommonEmptyData> rsp) {
        // After a successful end, the manager is asked to finish every earlier screen of the
        // charge flow before the end screen opens.
        ActivityUtils.getManager().finishActivity(ChargeTabActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeClientListActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeRecordInfoActivity.class);
        ActivityUtils.getManager().finishActivity(ChargeMonitorActivity.class);
        TipDialog.show(this, rsp.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // ChargeEndActivity is started without extras and only after the success tip is
                // dismissed.
                startActivity(new Intent(ChargeShowActivity.this, ChargeEndActivity.class));
                finish();
            }
        });
    }

    @Override
    public void endFail(ApiException e) {
        // A failed end only shows the error; the screen and its end button stay as they were.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 判断显示内容(true为显示内容，false为显示出错信息)
     *
     * @param isContent
     * @param msg
     */
    private void showStateLayout(boolean isContent, String msg) {
        // unbind sets mStatefulLayout to null, so this check lets presenter callbacks that arrive
        // after unbinding do nothing instead of throwing.
        if (mStatefulLayout != null) {
            if (isContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_charge_show;
    }
}
