/*
 * Bill detail screen for one electricity account. init reads info_id from the intent and asks
 * ElectricInfoPresenter for the bill; getInfoSuccess writes the bill's fields into the views and
 * shows the content state. The pay button checks the typed amount, then opens PayBalanceFragment
 * to choose Alipay or WeChat. If the chosen app is installed, the presenter is asked to create an
 * order of type 1 or 2. payOrderSuccess then either starts AliPayActivity with the order string or
 * builds a WeChat PayReq and sends it through mMsgApi, which init creates.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.meltenex.qhzgyz.bean.electric.ElectricInfoBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.ui.electric.pv.presenter.ElectricInfoPresenter;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricInfoView;
import com.meltenex.qhzgyz.ui.home.me.filter.EditInputFilter;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

@CreatePresenter(presenter = {ElectricInfoPresenter.class})
public class ElectricInfoActivity extends BaseMvpActivity<ElectricInfoPresenter> implements ElectricInfoView {
    @BindView(R.id.sfl_electric_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_electric_info_input_money)
    EditText mEtInputMoney;
    @BindView(R.id.tv_electric_info_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.tv_electric_info_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_electric_info_number)
    TextView mTvNumber;
    @BindView(R.id.tv_electric_info_end_number)
    TextView mTvEndNumber;
    @BindView(R.id.tv_electric_info_price)
    TextView mTvPrice;
    @BindView(R.id.tv_electric_info_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_electric_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_electric_info_receipts)
    TextView mTvReceipts;
    @BindView(R.id.tv_electric_info_input_money_title)
    TextView mTvMoneyTitle;
    @BindView(R.id.ll_electric_info_arrears)
    LinearLayout mLlArrears;
    @BindView(R.id.ll_electric_info_arrears_no)
    LinearLayout mLlArrearsNo;
    @BindView(R.id.tv_electric_info_electric_num)
    TextView mTvElectricNum;

    // WeChat API handle created in init; payWChatPay uses it to send the payment request.
    private IWXAPI mMsgApi;

    private ElectricInfoPresenter mElectricInfoPresenter;
    // Bill id from the launching intent, reused for the record screen and for pay orders.
    private String mInfo_id;


    @Override
    protected int getContentView() {
        return R.layout.activity_electric_info;
    }

    @Override
    public void init() {
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The loading state stays until getInfoSuccess or getInfoFail switches the StatefulLayout.
        mStatefulLayout.showLoading();
        mTvTitle.setText("账单详情");
        mElectricInfoPresenter = getPresenter();
        InputFilter[] filters = {new EditInputFilter()};
        mEtInputMoney.setFilters(filters);
        // ElectricActivity supplies this on a row click; if it is absent, the value is null and
        // goes to the presenter unchanged.
        mInfo_id = getIntent().getStringExtra("info_id");
        mElectricInfoPresenter.getInfo(mInfo_id);
    }

    @OnClick({R.id.common_back, R.id.tv_electric_info_record, R.id.bt_electric_info_pay})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_electric_info_record:
                // The record screen gets the same bill id under electric_id.
                Intent intent = new Intent(this, ElectricRecordActivity.class);
                intent.putExtra("electric_id", mInfo_id);
                startActivity(intent);
                break;
            case R.id.bt_electric_info_pay:
                submitData();
                break;

        }

    }

    private void submitData() {
        String money = "";
        if (TextUtils.isEmpty(mEtInputMoney.getText())) {
            money = "请输入充值金额";
            TipDialog.show(this, money, TipDialog.TYPE.WARNING);
            return;
        }
        // The second check catches text that is present but counts as blank under
        // StringUtils.isBlank.
        if (StringUtils.isBlank(mEtInputMoney.getText().toString())) {
            money = "请输入充值金额";
            TipDialog.show(this, money, TipDialog.TYPE.WARNING);
            return;
        }
        // Text that does not parse falls back to 0 and is rejected, as are zero and negative
        // amounts; for example, "abc" and "0" both show the warning.
        if (com.xuexiang.xutil.common.StringUtils.toDouble(mEtInputMoney.getText().toString(), 0) <= 0) {
            money = "请输入正确的充值金额";
            TipDialog.show(this, money, TipDialog.TYPE.WARNING);
            return;
        }
        // The two-decimal string from format2Decimals is the amount used both in the dialog and in
        // the order request.
        showOrderInfo(com.xuexiang.xutil.common.StringUtils.format2Decimals(mEtInputMoney.getText().toString()));

    }

    private void showOrderInfo(final String money) {
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        // Arguments that PayBalanceFragment reads: an order-type label and the amount to pay.
        bundle.putString("good_order_type", "电费充值");
        bundle.putString("real_pay_money", money);
        payBalanceFragment.setArguments(bundle);
        // The dialog's choice is passed back to payAliOrWchatOrder with the same formatted amount.
        payBalanceFragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                payAliOrWchatOrder("ali", money);
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat", money);
            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    private void payAliOrWchatOrder(String payType, String pay_money) {
        // Any payType other than "ali" is treated as WeChat.
        if ("ali".equals(payType)) {
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(this)) {
                // payOrderSuccess dismisses this dialog when the order comes back.
                WaitDialog.show(this, "正在请求...");
                // Type "1" asks for an Alipay order and "2" for a WeChat order; payOrderSuccess
                // branches on the same codes.
                mElectricInfoPresenter.payOrder("1", pay_money, mInfo_id);
            } else {
                TipDialog.show(this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(this)) {
                WaitDialog.show(this, "正在请求...");
                mElectricInfoPresenter.payOrder("2", pay_money, mInfo_id);
            } else {
                TipDialog.show(this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }

    }

    @Override
    public void getInfoSuccess(ElectricInfoBean bean) {
        mTvBuildingAddress.setText(bean.getBuilding_address());
        mTvEndNumber.setText(bean.getEnd_number());
        mTvPrice.setText(bean.getPrice());
        mTvNumber.setText(bean.getNumber());
        mTvReceipts.setText(bean.getReceipts());
        mTvBalance.setText(bean.getBalance());
        mTvTotalAmount.setText(bean.getStandard_total_amount());
        mTvTime.setText(bean.getStart_date() + " 至 " + bean.getEnd_date());
        mTvElectricNum.setText(bean.getElectric_num());
        // Status "1" shows the arrears layout with payment wording. Any other value, including
        // null, shows the no-arrears layout with recharge wording.
        mTvMoneyTitle.setText("1".equals(bean.getStatus()) ? "缴费金额" : "充值金额");
        mEtInputMoney.setHint("1".equals(bean.getStatus()) ? "请输入缴费金额" : "请输入充值金额");
        mLlArrears.setVisibility("1".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        mLlArrearsNo.setVisibility("1".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
        // true with an empty message switches the StatefulLayout to its content state.
        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String msg) {
        showStateLayout(false, msg);
    }

    @Override
    public void payOrderSuccess(String orderinfo, String type) {
        WaitDialog.dismiss();
        // Only "1" opens Alipay; any other type goes to WeChat, matching the codes sent in
        // payAliOrWchatOrder.
        if ("1".equals(type)) {
            Intent intent = new Intent(this, AliPayActivity.class);
            intent.putExtra("orderInfo", orderinfo);
            // The type extra tells AliPayActivity which kind of payment the order string belongs
            // to.
            intent.putExtra("type", "electric_pay");
            startActivity(intent);
        } else {
            payWChatPay(orderinfo);
        }
    }

    @Override
    public void payFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void showStateLayout(boolean b, String msg) {
        // Does nothing if the StatefulLayout field is null.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(b, msg);
        }
    }

    /**
     * 调用微信支付 获取之前服务器端获取的微信支付参数信息
     */
    private void payWChatPay(String orderId) {
        // Caches electric_pay as the WeChat payment kind before the request is sent.
        UserDataManager.cacheSpWchatType("electric_pay", "");
        // orderId here is the order string from payOrderSuccess; AppDataProvider builds the PayReq
        // from it, and a null result is reported as a failed call.
        PayReq payReq = AppDataProvider.getWchatPayReq(orderId);
        if (payReq != null) {
            // sendReq hands the request to the installed WeChat app through the handle created in
            // init.
            mMsgApi.sendReq(payReq);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
