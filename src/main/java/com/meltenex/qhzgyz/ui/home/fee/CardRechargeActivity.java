/*
 * Recharges a card for either a water dispenser or a charging pile, chosen by the launching
 * intent's "type" extra. init asks the presenter for device info using the "c_id" extra.
 * getInfoSuccess stores the device relation id, which submitData requires before it validates the
 * card number and amount and opens the payment dialog. Choosing Alipay or WeChat in the dialog
 * sends the payment request. The matching success callback finishes at once when the data is
 * "200"; otherwise it hands the returned data on to the Alipay screen or the WeChat SDK. Failures
 * appear as tip dialogs or as the stateful layout's empty state.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.fee.CardRechargeBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.filter.InputDoubleFilterMinMax;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.CardRechargePresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import org.json.JSONObject;

@CreatePresenter(presenter = CardRechargePresenter.class)
public class CardRechargeActivity extends BaseMvpActivity<CardRechargePresenter> implements CardRechargeView {

    @BindView(R.id.sfl_card_recharge)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_card_recharge_type)
    TextView mTvType;
    @BindView(R.id.tv_card_recharge_device_num)
    TextView mTvDeviceNum;
    @BindView(R.id.et_card_recharge_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.et_card_recharge_money)
    EditText mEtMoney;
    /**
     * Device type code that is set once in init: "2" for water dispenser cards and "1" otherwise.
     * It is sent with the history request and both payment requests, and it is also passed to
     * AliPayActivity and cached for WeChat.
     */
    private String mDeviceType = "";
    /**
     * Id of the loaded device. It stays empty until getInfoSuccess receives data, and submitData
     * refuses to pay while it is blank.
     */
    private String mDeviceRelationId = "";
    /**
     * The card number and the amount are captured by submitData and read later by the pay dialog
     * callbacks, so they hold the values from the last submit that passed validation.
     */
    private String mInputCardNumber = "";
    private double mInputMoney = 0;
    private IWXAPI mMsgApi;//微信
    private CardRechargePresenter mCardRechargePresenter;

    @Override
    public void init() {
        // The loading state stays until getInfoSuccess or getInfoFail calls showStateLayout.
        mStatefulLayout.showLoading();
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mCardRechargePresenter = getPresenter();
        mTvTitle.setText("扫码充值");
        mTvRight.setText("充值记录");
        mTvUserPhone.setVisibility(View.GONE);
        // The name and photo are read from the default shared preferences; a blank photo falls
        // back to the default icon resource.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        String userIcon = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(userIcon)) {
            GlideUtil.showImgImageViewNotNull(this, userIcon, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }
        // The input filter limits what can be typed into the amount field, but submitData still
        // rejects zero and text that doesn't parse on its own.
        mEtMoney.setFilters(new InputFilter[]{new InputDoubleFilterMinMax("0", "9999")});
        Intent intent=getIntent();
        String type=intent.getStringExtra("type");
        String  cId=intent.getStringExtra("c_id");
        // Only the exact value "water_dispenser" selects the water card path. Any other value,
        // including a missing extra, takes the charging pile path with type "1".
        if ("water_dispenser".equals(type)){
            //饮水机卡
            mDeviceType = "2";
            mTvType.setText("饮水机卡");
            mCardRechargePresenter.getWaterInfo(cId);
        }else {
            //充电桩卡
            mDeviceType = "1";
            mTvType.setText("充电桩卡");
            mCardRechargePresenter.getChargerInfo(cId);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_card_recharge;
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.rtv_card_recharge_submit})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;

            case R.id.common_right: {
                // Opens the recharge history and passes the current device type code under "type".
                Intent intent = new Intent(this, CardRechargeHistoryActivity.class);
                intent.putExtra("type", mDeviceType);
                startActivity(intent);
            }
            break;

            case R.id.rtv_card_recharge_submit:
                submitData();
                break;
        }
    }

    /**
     * The checks run in order and only the first failure is shown: device id, then card number,
     * then amount. The amount text is parsed with a fallback of 0, so text that doesn't parse
     * fails the same "<= 0" check as zero. For example, "0.00" gives 0 and shows the warning,
     * while "12.5" passes and opens the pay dialog.
     */
    private void submitData() {
        String toastMsg = "";
        if (StringUtils.isBlank(mDeviceRelationId)) {
            toastMsg = "获取设备信息失败";
        } else if (ZgStringUtils.inputIsEmpty(mEtCardNumber)) {
            toastMsg = "请输入卡号";
        } else {
            mInputCardNumber = mEtCardNumber.getText().toString();
            if (ZgStringUtils.inputIsEmpty(mEtMoney)) {
                toastMsg = "请输入缴费金额";
            } else {
                mInputMoney = com.xuexiang.xutil.common.StringUtils.toDouble(mEtMoney.getText().toString(), 0);
                if (mInputMoney <= 0) {
                    toastMsg = "请输入正确的金额";
                } else {
                    //弹出支付框
                    showPayDialog();
                    // The return skips the warning dialog below, which is reached only when
                    // toastMsg has been set.
                    return;
                }
            }
        }
        TipDialog.show(this, toastMsg, TipDialog.TYPE.WARNING);
    }

    private void showPayDialog() {
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "扫码充值");
        bundle.putDouble("pay_money", mInputMoney);
        // The amount goes in both as a double and as text. Concatenating a double always adds a
        // decimal part, so 10 becomes "10.0", and that text form is also what the pay calls send
        // to the presenter.
        bundle.putString("real_pay_money", mInputMoney + "");
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextMe() {

            }

            @Override
            public void payNextAli() {
                // The wait dialog is shown only when Alipay is installed. payAliSuccess dismisses
                // it before it opens AliPayActivity.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(CardRechargeActivity.this)) {
                    WaitDialog.show(CardRechargeActivity.this, "正在请求...");
                    mCardRechargePresenter.payAli(mDeviceType, mInputCardNumber, mInputMoney + "", mDeviceRelationId);
                } else {
                    TipDialog.show(CardRechargeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(CardRechargeActivity.this)) {
                    WaitDialog.show(CardRechargeActivity.this, "正在请求...");
                    mCardRechargePresenter.payWchat(mDeviceType, mInputCardNumber, mInputMoney + "", mDeviceRelationId);
                } else {
                    TipDialog.show(CardRechargeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payCancel() {

            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    //获取设备信息返回
    @Override
    public void getInfoSuccess(Response<CardRechargeBean> response) {
        String showErrorMsg = "";
        boolean toShowErrorLayout = false;
        // Null data counts as a missing device and shows the empty state with "找不到设备信息". Otherwise
        // the device number is shown and its id is stored, which unlocks submitData.
        if (response.getData() != null) {
            CardRechargeBean bean = response.getData();
            mTvDeviceNum.setText(bean.getDevice_num());
            mDeviceRelationId = bean.getId();
        } else {
            toShowErrorLayout = true;
            showErrorMsg = "找不到设备信息";
        }
        showStateLayout(toShowErrorLayout, showErrorMsg);
    }

    @Override
    public void getInfoFail(ApiException ex) {
        // A load error replaces the screen with the empty state carrying the exception's display
        // message, and mDeviceRelationId stays blank, so submitting is refused.
        showStateLayout(true, ex.getDisplayMessage());
    }

    //支付宝支付返回
    @Override
    public void payAliSuccess(Response<String> response) {
        // Data "200" is treated as immediate success: the message is shown and the activity
        // closes. Any other non-null data is taken as the order info and passed with the card type
        // to AliPayActivity, after which this activity finishes.
        Logger.d("支付宝--->" + response);
        if (response.getData() != null) {
            if ("200".equals(response.getData())) {
                //直接成功
                TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
                finish();
            } else {
                WaitDialog.dismiss();
                Intent intent = new Intent(this, AliPayActivity.class);
                intent.putExtra("orderInfo", response.getData());
                intent.putExtra("type", "card_recharge");
                intent.putExtra("card_recharge_type", mDeviceType);
                startActivity(intent);
                finish();
            }
        } else {
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payFail(ApiException ex) {
        TipDialog.show(this, ex.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //微信支付 返回
    @Override
    public void payWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        // This follows the same "200" rule as payAliSuccess; any other data is the JSON that
        // payWChatPay parses.
        if (response.getData() != null) {
            if ("200".equals(response.getData())) {
                //直接成功
                TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
                finish();
            } else {
                WaitDialog.dismiss();
                payWChatPay(response.getData());
            }
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    private void payWChatPay(final String data) {
        // The flow name and device type are cached before parsing, so they are stored even when
        // parsing fails. Bad JSON or a missing key throws, is caught, and shows "解析异常" without
        // sending the request.
        UserDataManager.cacheSpWchatType("card_recharge", mDeviceType);
        try {
            JSONObject jsonObject = new JSONObject(data);
            PayReq req = new PayReq();
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");//微信支付分配的商户号
            req.prepayId = jsonObject.getString("prepayid");//预支付订单号
            req.nonceStr = jsonObject.getString("noncestr");//随机字符串
            req.timeStamp = jsonObject.getString("timestamp");//时间戳
            req.packageValue = jsonObject.getString("package");
            req.sign = jsonObject.getString("sign");
            req.extData             = "app data";
            //通过往微信发送请求，调起微信app
            mMsgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastYcUtils.showRoundRectToast("解析异常");
        }
    }

    /**
     * Does nothing if the bound layout is null. An error shows the empty state with the message;
     * otherwise the content is shown.
     */
    private void showStateLayout(boolean showError, String errorMessage) {
        if (mStatefulLayout != null) {
            if (showError) {
                mStatefulLayout.showEmpty(errorMessage);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }
}
