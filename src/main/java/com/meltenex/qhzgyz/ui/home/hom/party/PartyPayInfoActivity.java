/*
 * Collects a party dues payment. init fills the dues details from intent extras, asks the
 * presenter for the payer's name and department, and filters the amount field. Submit validates
 * the amount, stores it formatted in mInputMoneyStr and opens PayBalanceFragment. Choosing Alipay
 * or WeChat there makes the presenter create an order for that amount and mP_id. The order
 * callbacks then either pass the Alipay order string to AliPayActivity, or turn the WeChat order
 * JSON into a PayReq sent through the IWXAPI made in init. A WaitDialog covers the time from the
 * order request until a successful callback dismisses it.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyPayDepBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyPayInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyPayInfoView;
import com.meltenex.qhzgyz.ui.home.me.filter.EditInputFilter;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import org.json.JSONObject;

@CreatePresenter(presenter = PartyPayInfoPresenter.class)
public class PartyPayInfoActivity extends BaseMvpActivity<PartyPayInfoPresenter> implements PartyPayInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.ll_party_pay_info)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_party_pay_info_name)
    TextView mTvName;
    @BindView(R.id.tv_party_pay_info_dep_name)
    TextView mTvDepName;
    @BindView(R.id.tv_party_pay_info_dues)
    TextView mTvDues;
    @BindView(R.id.tv_party_pay_info_yes)
    TextView mTvYesDay;
    @BindView(R.id.tv_party_pay_info_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_party_pay_info_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_party_pay_info_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_party_pay_info_money)
    EditText mEtMoney;
    @BindView(R.id.party_pay_info_submit)
    Button mPartyPayInfoSubmit;

    private PartyPayInfoPresenter mPartyPayInfoPresenter;
    /**
     * Created in init and needed later by payWChatPay to send the payment request.
     */
    private IWXAPI mMsgApi;
    /**
     * Taken from the "p_id" extra. It is sent with every order request and cached before a WeChat
     * payment.
     */
    private String mP_id;
    /**
     * Set only in submitPay after validation passes. The payment dialog and both order requests
     * read it, so they always use the last accepted amount.
     */
    private String mInputMoneyStr;
    @Override
    protected int getContentView() {
        return R.layout.activity_party_pay_info;
    }

    @Override
    public void init() {
        //通过WXAPIFactory工厂获取IWXAPI的实例
        mMsgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        mPartyPayInfoPresenter = getPresenter();
        // The department request runs alongside the rest of init. Its result fills mTvName and
        // mTvDepName later; on failure it is only logged and those views keep their layout text.
        mPartyPayInfoPresenter.getPartyPayDepBean();
        mTvTitle.setText("党费收缴");
        Intent intent = getIntent();
        mP_id = intent.getStringExtra("p_id");
        String startTime = intent.getStringExtra("start_time");
        String endTime = intent.getStringExtra("end_time");
        String yesDay = intent.getStringExtra("yes_day");
        String partyDues = intent.getStringExtra("party_dues");
        String desc = intent.getStringExtra("desc");
        mTvDesc.setText(desc);
        mTvDues.setText(partyDues);
        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);
        mTvYesDay.setText(yesDay);
        InputFilter[] inputFilter = new InputFilter[]{new EditInputFilter()};
        mEtMoney.setFilters(inputFilter);

    }

    @OnClick({R.id.common_back, R.id.party_pay_info_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.party_pay_info_submit:
                submitPay();
                break;
        }
    }

    private void submitPay() {
        String tipErrorString ="";
        // A blank amount is caught before any parsing, with its own warning, and ends submission.
        if (StringUtils.isBlank(mEtMoney.getText().toString())) {
            tipErrorString = "请输入金额";
            TipDialog.show(this, tipErrorString, TipDialog.TYPE.WARNING);
            return;
        }
        // The amount is accepted only if xutil's isNumber accepts it and its value, parsed with a
        // default of 0.0, is above zero. So "0", "0.00" and text that fails to parse all get the
        // same warning.
        String moneyString = mEtMoney.getText().toString();
        //判断是否为大于0的数字
        if (!com.xuexiang.xutil.common.StringUtils.isNumber(moneyString) || com.xuexiang.xutil.common.StringUtils.toDouble(moneyString, 0.0) <=0.0 ) {
            tipErrorString = "请输入正确金额";
            TipDialog.show(this, tipErrorString, TipDialog.TYPE.WARNING);
            return;
        }

       // The value normalised by format2Decimals, not the raw text, is what reaches the dialog and
       // the presenter.
       mInputMoneyStr = com.xuexiang.xutil.common.StringUtils.format2Decimals(moneyString);
        payShowDialog();
    }

    @Override
    public void getDepSuccess(Response<PartyPayDepBean> response) {
        // With null data the name and department views are left unchanged.
        if (response.getData() != null) {
            PartyPayDepBean bean = response.getData();
            mTvName.setText(bean.getGovern_user_name());
            mTvDepName.setText(bean.getDeptment_name());
        }

    }

    @Override
    public void getDepFail(ApiException apiException) {
        Logger.d("获取党支部信息失败->" + apiException);
    }

    @Override
    public void payOrderAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        // Only a non-null order string proceeds. The "party_pay" type tells AliPayActivity which
        // flow it serves, and finishing here means the back button does not return to this form.
        if (null != response.getData()) {
            WaitDialog.dismiss();
            Intent intent = new Intent(this, AliPayActivity.class);
            intent.putExtra("orderInfo", response.getData());
            intent.putExtra("type", "party_pay");
            startActivity(intent);
            finish();
        } else {
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderAliFail(ApiException apiException) {
        TipDialog.show(this, apiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payOrderWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        // On success the wait dialog closes before WeChat is invoked. With null data an error is
        // shown, and nothing here dismisses the wait dialog.
        if (response.getData() != null) {
            WaitDialog.dismiss();
            payWChatPay(response.getData());
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException apiException) {
        TipDialog.show(this, apiException.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void payShowDialog() {
        PayBalanceFragment fragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type","党费");
        // The dialog receives a fixed order type label and the validated amount, which it displays
        // as the sum to pay.
        bundle.putString("real_pay_money","" + mInputMoneyStr);
        fragment.setArguments(bundle);
        fragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextAli() {

                // The install check comes first, so the wait dialog appears only when an order
                // request is actually sent.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PartyPayInfoActivity.this)) {
                    WaitDialog.show(PartyPayInfoActivity.this, "正在请求...");

                    mPartyPayInfoPresenter.payAli(""+mInputMoneyStr,mP_id);
                } else {
                    TipDialog.show(PartyPayInfoActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                // The same ordering as the Alipay path, but the check is for WeChat and the
                // request is payWChat.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PartyPayInfoActivity.this)) {
                    WaitDialog.show(PartyPayInfoActivity.this, "正在请求...");
                 mPartyPayInfoPresenter.payWChat(""+mInputMoneyStr,mP_id);
                } else {
                    TipDialog.show(PartyPayInfoActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }

            }

            @Override
            public void payCancel() {

            }

            @Override
            public void payNextMe() {

            }
        });
        fragment.show(this.getSupportFragmentManager(), "payBalanceFragment");
    }

    /**
     * 跳转微信支付
     *
     * @param wChatOrderInfo 微信订单JSON
     */
    private void payWChatPay(String wChatOrderInfo) {
        // The flow type and mP_id are stored before the request is sent, because this activity
        // stays open and nothing else here records what the WeChat payment was for.
        UserDataManager.cacheSpWchatType("party_pay",mP_id);
        try {
            // A malformed string or any missing key throws a JSONException. The catch below then
            // shows a toast, and no request is sent.
            JSONObject json = new JSONObject(wChatOrderInfo);
            PayReq req = new PayReq();
            //订单，返回参数
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            req.extData = "app data";
            // Sends the filled request through the IWXAPI instance created in init; the payment
            // continues outside this activity.
            mMsgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }
}
