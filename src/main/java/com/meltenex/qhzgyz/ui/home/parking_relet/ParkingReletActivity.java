/*
 * Lets the user renew a parking space lease: init asks the presenter for info, and getInfoSuccess
 * fills the space list and lease-month options that the two pickers read. Each picker selection
 * stores its choice and calls getPayMoney, which asks the presenter for the fee only once both a
 * space id and a month are set; getMoneySuccess keeps the payable total in mPayMoney. Submit
 * checks the space, the month and the total in that order, then opens a payment sheet. Choosing
 * Alipay or WeChat there calls payOrder with channel "1" or "2", and payOrderSuccess passes the
 * returned order string to the Alipay screen or the WeChat SDK by that same code.
 */
package com.meltenex.qhzgyz.ui.home.parking_relet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletAmountBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletBean;
import com.meltenex.qhzgyz.bean.parking_relet.ParkingReletParkingListBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.home.parking_relet.pv.presenter.ParkingReletPresenter;
import com.meltenex.qhzgyz.ui.home.parking_relet.pv.view.ParkingReletView;
import com.meltenex.qhzgyz.ui.job.CarLeaseRecordActivity;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位续租界面
 */
@CreatePresenter(presenter = {ParkingReletPresenter.class})
public class ParkingReletActivity extends BaseMvpActivity<ParkingReletPresenter> implements ParkingReletView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_parking_relet_name)
    TextView mTvName;
    @BindView(R.id.tv_parking_relet_parking_number)
    TextView mTvParkingNumber;
    @BindView(R.id.tv_parking_relet_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_parking_relet_lease_month)
    TextView mTvLeaseMonth;
    @BindView(R.id.ll_parking_relet_lease_month)
    LinearLayout mLlParkingReletLeaseMonth;
    @BindView(R.id.tv_parking_relet_lease_rate)
    TextView mTvLeaseRate;
    @BindView(R.id.tv_parking_relet_service_rate)
    TextView mTvServiceRate;
    @BindView(R.id.tv_parking_relet_lease_amount)
    TextView mTvLeaseAmount;
    @BindView(R.id.tv_parking_relet_service_amount)
    TextView mTvServiceAmount;
    @BindView(R.id.tv_parking_relet_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.sfl_parking_relet)
    StatefulLayout mStatefulLayout;

    // Cached in init from the base class; every later presenter call goes through this field.
    private ParkingReletPresenter mParkingReletPresenter;
    // Spaces from the last info response; the space picker's index maps straight into this list,
    // so its order must match what the picker shows.
    private List<ParkingReletParkingListBean> mListNumber = new ArrayList<>();
    // Lease-month options built from the info response, each wrapping one month string.
    private List<SelectOptionDataSetCommon> mListLeaseMonth = new ArrayList<>();
    // Server id of the chosen space, not the parking_id shown on screen; null or blank means none
    // is chosen, which blocks both the fee request and submit.
    private String mSelectNumber;
    // Chosen month string, sent unchanged to getMoney and payOrder.
    private String mSelectLeaseMonth;
    // Payable total from the last successful fee request; while blank, showOrderInfo will not open
    // the payment sheet.
    private String mPayMoney;
    // WeChat API handle created in init and used by payWChatPay to send the payment request.
    private IWXAPI mMsgApi;//微信支付


    @Override
    protected int getContentView() {
        return R.layout.activity_parking_relet;
    }

    @Override
    public void init() {
        // The second argument is the WeChat app id that the SDK handle is created with.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitle.setText("车位续租");
        mTvRight.setText("缴费记录");
        mParkingReletPresenter = getPresenter();
        // Starts the only info load; the result arrives in getInfoSuccess or getInfoFail.
        mParkingReletPresenter.getInfo();
    }

    // One handler for all five clickable views; the binding class routes each click here through a
    // debouncing listener.
    @OnClick({R.id.common_back, R.id.common_right, R.id.rtv_parking_relet_submit, R.id.ll_parking_relet_parking_number, R.id.ll_parking_relet_lease_month}) //共用
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_right:
                startActivity(new Intent(ParkingReletActivity.this, CarLeaseRecordActivity.class));
                break;
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_parking_relet_parking_number:
                showNumberDialog();
                break;
            case R.id.ll_parking_relet_lease_month:
                showLeaseMonthDialog();
                break;
            case R.id.rtv_parking_relet_submit:
                showOrderInfo();
                break;
        }
    }

    /***
     * 选择时长
     */
    private void showLeaseMonthDialog() {
        // The list is empty until getInfoSuccess fills it, or if the response had no months, so
        // the picker is never opened without options.
        if (mListLeaseMonth.size() == 0) {
            TipDialog.show(ParkingReletActivity.this, "暂无时长数据", TipDialog.TYPE.WARNING);
            return;
        }
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(ParkingReletActivity.this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker build = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] items) {
                // Guards against an empty index array or an out-of-range index, so a bad callback
                // leaves the previous choice in place.
                if (selectedIndex.length > 0 && selectedIndex[0] >= 0 && mListLeaseMonth.size() > selectedIndex[0]) {
                    SelectOptionDataSetCommon dataItemAt = mListLeaseMonth.get(selectedIndex[0]);
                    mTvLeaseMonth.setText(dataItemAt.getName());
                    // The display name is also the value sent to the server, since each option was
                    // built from a single month string.
                    mSelectLeaseMonth = dataItemAt.getName();
                    // Recomputes the fee; this does nothing yet if no space has been chosen.
                    getPayMoney();
                }

            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                // Puts the green center line configured above on the picker's wheel view.
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        build.getTopBar().getTitleView().setText("请选择时长");
        build.setData(mListLeaseMonth);
        build.show();
    }

    /***
     * 展示选择车位号的时候
     */
    private void showNumberDialog() {
        if (mListNumber.size() == 0) {
            TipDialog.show(ParkingReletActivity.this, "暂无车位号", TipDialog.TYPE.WARNING);
            return;
        }
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(ParkingReletActivity.this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker build = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] items) {
                if (selectedIndex.length > 0 && selectedIndex[0] >= 0 && mListNumber.size() > selectedIndex[0]) {
                    ParkingReletParkingListBean dataItemAt = mListNumber.get(selectedIndex[0]);
                    // The label shows the space's parking_id, while mSelectNumber keeps its id,
                    // which is what getMoney and payOrder receive; the end date comes from the
                    // same list item.
                    mTvParkingNumber.setText(dataItemAt.getParking_id());
                    mSelectNumber = dataItemAt.getId();
                    mTvEndTime.setText(dataItemAt.getEnd_time());
                    // Sends the fee request only if a month is already chosen; if the space is
                    // picked first, the month picker sends it instead.
                    getPayMoney();
                }

            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams layoutParams) {
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        build.getTopBar().getTitleView().setText("请选择车位号");
        build.setData(mListNumber);
        build.show();
    }

    /**
     * 请求费用总数
     */
    private void getPayMoney() {
        // Both choices are required. For example, with month "3" chosen but mSelectNumber still
        // null, the check fails, so no request is made and no wait dialog appears. When it passes,
        // the wait dialog stays up until getMoneySuccess dismisses it.
        if (StringUtils.isNotBlank(mSelectLeaseMonth) && StringUtils.isNotBlank(mSelectNumber)) {
            WaitDialog.show(ParkingReletActivity.this, "正在计算...");
            mParkingReletPresenter.getMoney(mSelectLeaseMonth, mSelectNumber);
        }
    }

    /**
     * 展示支付
     */
    private void showOrderInfo() {
        // Holds the warning for the first unmet condition; the checks run space, then month, then
        // total, so only the first missing item is reported.
        String ms = "";
        if (StringUtils.isBlank(mSelectNumber)) {
            ms = "请选择车位号";
        } else if (StringUtils.isBlank(mSelectLeaseMonth)) {
            ms = "请选择时长";
        } else if (StringUtils.isBlank(mPayMoney)) {
            ms = "计算失败不能支付";
        } else {
            PayBalanceFragment fragment = new PayBalanceFragment();
            Bundle arguments = new Bundle();
            arguments.putString("good_order_type", "车位续租");
            arguments.putString("real_pay_money", "" + mPayMoney);
            fragment.setArguments(arguments);
            // Each callback passes a channel name, which payAliOrWchatOrder maps to a server code.
            fragment.setPayDialogListener(new PayDialogShortListener() {
                @Override
                public void payNextAli() {
                    payAliOrWchatOrder("ali");
                }

                @Override
                public void payNextWchat() {
                    payAliOrWchatOrder("wchat");
                }
            });
            fragment.show(getSupportFragmentManager(), "payBalanceFragment");
            // Returning here skips the warning below, which runs only when a check failed.
            return;
        }
        TipDialog.show(ParkingReletActivity.this, ms, TipDialog.TYPE.WARNING);
    }

    /**
     * 支付
     *
     * @param type
     */
    private void payAliOrWchatOrder(String type) {
        // Any type other than "ali" is treated as WeChat. payOrderSuccess treats type "1" as
        // Alipay and anything else as WeChat, which matches the codes sent here.
        if ("ali".equals(type)) {
            // The server is asked for an order only when the chosen payment app can be launched.
            boolean isInstallAli = IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(ParkingReletActivity.this);
            if (isInstallAli) {
                WaitDialog.show(ParkingReletActivity.this, "正在请求...");
                // Reads the selections at callback time, not as they were when the sheet opened;
                // payOrderSuccess dismisses this wait dialog.
                mParkingReletPresenter.payOrder(mSelectLeaseMonth, mSelectNumber, "1");
            } else {
                TipDialog.show(ParkingReletActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            boolean isInstallWchat = IsInstallWeChatOrAliPayUtil.isWeixinAvilible(ParkingReletActivity.this);
            if (isInstallWchat) {
                WaitDialog.show(ParkingReletActivity.this, "正在请求...");
                mParkingReletPresenter.payOrder(mSelectLeaseMonth, mSelectNumber, "2");
            } else {
                TipDialog.show(ParkingReletActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    /**
     * 信息请求成功
     *
     * @param parkingReletBean
     */
    @Override
    public void getInfoSuccess(ParkingReletBean parkingReletBean) {
        mTvName.setText(parkingReletBean.getNick_name());
        // Both lists are cleared before refilling, so a repeated response replaces the entries
        // instead of appending duplicates.
        mListNumber.clear();
        mListLeaseMonth.clear();
        // Each month string becomes one picker option; a response with no months leaves the list
        // empty, and the month picker then shows a warning.
        for (String s : parkingReletBean.getLease_month()) {
            SelectOptionDataSetCommon o = new SelectOptionDataSetCommon(s, s);
            mListLeaseMonth.add(o);
        }
        mListNumber.addAll(parkingReletBean.getParking_list());
        // Service rate and lease rate are shown exactly as returned, with no formatting.
        mTvServiceRate.setText(parkingReletBean.getRate());
        mTvLeaseRate.setText(parkingReletBean.getLease_rate());
        //成功 去掉上面的提示状态
        showStateLayout(true, "");

    }

    /**
     * 信息请求失败
     *
     * @param message
     */
    @Override
    public void getInfoFail(String message) {
        // Only the state layout changes here; the lists keep their previous contents, so an empty
        // list still makes its picker warn about missing data.
        showStateLayout(false, message);
    }

    /**
     * 请求费用总数成功
     *
     * @param parkingReletAmountBean
     */
    @Override
    public void getMoneySuccess(ParkingReletAmountBean parkingReletAmountBean) {
        // Closes the wait dialog opened in getPayMoney.
        WaitDialog.dismiss();
        mTvLeaseAmount.setText(parkingReletAmountBean.getLease_amount());
        // The service amount label shows the response's park_amount.
        mTvServiceAmount.setText(parkingReletAmountBean.getPark_amount());
        mTvPayMoney.setText(parkingReletAmountBean.getPay_amount());
        // Stored apart from the label because showOrderInfo checks and sends this field, not the
        // text on screen.
        mPayMoney = parkingReletAmountBean.getPay_amount();

    }

    /**
     * 请求费用总数失败
     *
     * @param message
     */
    @Override
    public void getMoneyFail(String message) {
        //失败，数据清空
        mTvParkingNumber.setText("");
        // Clearing both selections means the user must pick a space and a month again before a new
        // fee request; the blank mPayMoney also blocks submit.
        mSelectNumber = "";
        mSelectLeaseMonth = "";
        mPayMoney = "";
        mTvPayMoney.setText("");
        mTvLeaseAmount.setText("");
        WaitDialog.show(ParkingReletActivity.this, message, TipDialog.TYPE.ERROR);

    }

    /**
     * 支付api成功
     *
     * @param orderInfo
     * @param type
     */
    @Override
    public void payOrderSuccess(String orderInfo, String type) {
        // Dismisses the dialog shown in payAliOrWchatOrder before either payment flow starts.
        WaitDialog.dismiss();
        // "1" is the Alipay code sent by payAliOrWchatOrder; any other value goes to WeChat.
        if ("1".equals(type)) {
            Intent mIntent = new Intent(ParkingReletActivity.this, AliPayActivity.class);
            mIntent.putExtra("orderInfo", orderInfo);
            // payWChatPay caches the same "parking_relet" tag, so both payment channels carry the
            // flow name.
            mIntent.putExtra("type", "parking_relet");
            startActivity(mIntent);
        } else {
            payWChatPay(orderInfo);
        }

    }

    /**
     * 支付api失败
     *
     * @param message
     */
    @Override
    public void payFail(String message) {
        TipDialog.show(ParkingReletActivity.this, message, TipDialog.TYPE.WARNING);
    }

    /**
     * 更新状态布局
     *
     * @param visble
     * @param message
     */
    private void showStateLayout(boolean visble, String message) {
        // unbind nulls this bound view, so the check keeps a late presenter callback from failing
        // after the bindings are cleared.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(visble, message);
        }
    }

    /**
     * 拉起微信支付
     *
     * @param orderInfo
     */
    private void payWChatPay(String orderInfo) {
        //微信支付回调类型
        UserDataManager.cacheSpWchatType("parking_relet", "");
        // Builds the SDK request from the server's order string; a null result is reported to the
        // user instead of being sent.
        PayReq payReq = AppDataProvider.getWchatPayReq(orderInfo);
        if (payReq != null) {
            // sendReq hands the request to the WeChat app; the payment result does not come back
            // through this method.
            mMsgApi.sendReq(payReq);
        } else {
            TipDialog.show(ParkingReletActivity.this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
