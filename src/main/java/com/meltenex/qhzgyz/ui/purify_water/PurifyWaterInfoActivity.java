/*
 * Orders water from one machine and pays for it. init requests the device info and the gift check
 * together. The submit button stores the trimmed quantity and asks for the price and pay modes.
 * getPaySuccess then opens PayDetailFragment, whose listener leads to the password dialog or
 * straight to payOrder. paySuccess branches on the pay type: balance goes on to the waiting
 * screen, WeChat sends a PayReq, and Alipay starts AliPayActivity. mCoding, mQuantity and the gift
 * icon's selected state are read again for every request, so all requests of one order share them.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.bean.purify_water.Purfywater_PayBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterInfoBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.purify_water.pv.presenter.PurifyWaterInfoPresenter;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterInfoView;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDetailFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.pwd.PayPasswordDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;

/**
 * 净水器取水：the water machine of the "coding" extra (from the device list, a scanned code or the
 * home page). The user enters the water quantity, the price and pay modes are fetched, and the
 * order is paid by balance (with the pay password), WeChat or Alipay; a paid order goes on to the
 * waiting screen. Like charging, a gift balance can be used when the check offers one.
 */
@CreatePresenter(presenter = PurifyWaterInfoPresenter.class)
public class PurifyWaterInfoActivity extends BaseMvpActivity<PurifyWaterInfoPresenter> implements PurifyWaterInfoView {
    /**
     * pay_type of the order: WeChat, Alipay, balance, as the charge orders send it.
     */
    private static final String PAY_WCHAT = "1";
    private static final String PAY_ALI = "2";
    private static final String PAY_BALANCE = "3";
    /**
     * Gift check type of water orders (property "2", charging "3", network cards "5").
     */
    private static final String CHECK_TYPE_WATER = "4";

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_purify_water_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_purify_water_info_name)
    TextView mTvName;
    @BindView(R.id.tv_purify_water_info_code)
    TextView mTvCode;
    @BindView(R.id.tv_purify_water_info_address)
    TextView mTvAddress;
    @BindView(R.id.et_purify_water_info_quantity)
    EditText mEtQuantity;
    @BindView(R.id.ll_purify_water_info_gift)
    LinearLayout mLlGift;
    @BindView(R.id.iv_purify_water_info_gift)
    ImageView mIvGift;
    @BindView(R.id.tv_purify_water_info_gift_balance)
    TextView mTvGiftBalance;

    private PurifyWaterInfoPresenter mPresenter;
    /**
     * WeChat API object created for the Constant.PAYWCHATID app id; it sends the PayReq built in
     * paySuccess.
     */
    private IWXAPI mMsgApi;
    private String mCoding = "";
    /**
     * Set only when submit is pressed; every later payOrder uses this saved value, so editing the
     * box after that has no effect until submit is pressed again.
     */
    private String mQuantity = "";
    /**
     * Taken from the device info and passed to the pay sheet; it stays 0 until getInfoSuccess
     * runs.
     */
    private double mOwnerBalance = 0;
    /**
     * Stays false until the device info reports "2", so a balance payment before that leads to the
     * set-password prompt.
     */
    private boolean mIsSetPayPwd = false;
    /**
     * Until the device has loaded, a failure replaces the screen; later failures (pay mode,
     * gift check) only show a tip.
     */
    private boolean mInfoLoaded = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_purify_water_info;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("净水器");
        mMsgApi = WXAPIFactory.createWXAPI(this, Constant.PAYWCHATID);
        mPresenter = getPresenter();
        mCoding = getIntent().getStringExtra("coding");
        // The gift row stays hidden unless checkSuccess is offered a gift balance.
        mLlGift.setVisibility(View.GONE);
        mPresenter.getInfo(mCoding);
        // The gift check runs alongside the device info and does not affect the loading state.
        mPresenter.getCheckusegive(CHECK_TYPE_WATER);
    }

    /**
     * "2" asks for the gift balance to be used, "1" not.
     */
    private String isGive() {
        // The selection is read when each request is sent, so the flag sent with payOrder follows
        // the icon at that moment and can differ from the one sent with getDevicePay_mode.
        return mIvGift.isSelected() ? "2" : "1";
    }

    @Override
    public void getInfoSuccess(PurifyWaterInfoBean data) {
        mTvName.setText(data.getName());
        mTvCode.setText(data.getCoding());
        mTvAddress.setText(data.getAddress());
        mOwnerBalance = data.getBalance();
        // Pay password state "2" means it is set.
        mIsSetPayPwd = StringUtils.equals("2", data.getIs_pay_pwd());
        mInfoLoaded = true;
        mStatefulLayout.showContent();
    }

    @Override
    public void getInfoFail(String msg) {
        // This callback also reports failures after a submit, so the wait dialog shown there is
        // closed first.
        WaitDialog.dismiss();
        if (mStatefulLayout != null) {
            // mStatefulLayout is null once the binding is unbound, and the null check then skips
            // both branches.
            if (!mInfoLoaded) {
                mStatefulLayout.showEmpty(msg);
            } else {
                TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
            }
        }
    }

    @Override
    public void checkSuccess(Response<JSONObject> dataProduct) {
        // Only is_give_display 2 offers the gift balance.
        if (dataProduct.getData() != null && dataProduct.getData().getIntValue("is_give_display") == 2) {
            mLlGift.setVisibility(View.VISIBLE);
            mTvGiftBalance.setText("¥" + dataProduct.getData().getString("give_balance"));
        } else {
            // A later check that offers nothing hides the row again.
            mLlGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPaySuccess(Purfywater_PayBean data) {
        WaitDialog.dismiss();
        PayDetailFragment payInfoFragment = new PayDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "净水订单");
        bundle.putDouble("owner_balance", mOwnerBalance);
        // The pay amount is parsed as a double, falling back to 0 when it cannot be parsed.
        bundle.putDouble("pay_money", com.xuexiang.xutil.common.StringUtils.toDouble(data.getPay_amount(), 0));
        // The Bundle needs an ArrayList, so the pay modes are copied into one; null is passed when
        // the server sends none.
        bundle.putStringArrayList("pay_mode", data.getPay_mode() != null ? new ArrayList<>(data.getPay_mode()) : null);
        payInfoFragment.setArguments(bundle);
        payInfoFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payCancel() {

            }

            @Override
            public void payNextMe() {
                // Balance payment needs a pay password: it asks for one if set, otherwise it
                // offers to set one.
                if (mIsSetPayPwd) {
                    showInputPwdDialog();
                } else {
                    showSetPwdDialog();
                }
            }

            @Override
            public void payNextWchat() {
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PurifyWaterInfoActivity.this)) {
                    WaitDialog.show(PurifyWaterInfoActivity.this, "正在请求...");
                    // WeChat and Alipay orders send an empty pay password.
                    mPresenter.payOrder(mCoding, mQuantity, "", PAY_WCHAT, isGive());
                } else {
                    TipDialog.show(PurifyWaterInfoActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextAli() {
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PurifyWaterInfoActivity.this)) {
                    WaitDialog.show(PurifyWaterInfoActivity.this, "正在请求...");
                    mPresenter.payOrder(mCoding, mQuantity, "", PAY_ALI, isGive());
                } else {
                    TipDialog.show(PurifyWaterInfoActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }
        });
        payInfoFragment.show(getSupportFragmentManager(), "payInfoFragment");
    }

    @Override
    public void paySuccess(String data, String payType, ChargePayResultBean dataWithCompleteUrlObject) {
        WaitDialog.dismiss();
        // A balance order is already paid, so the user moves to the waiting screen once the tip is
        // dismissed; the order number is "" if no result object came back.
        if (PAY_BALANCE.equals(payType)) {
            final String orderNo = dataWithCompleteUrlObject != null ? dataWithCompleteUrlObject.getOrder_no() : "";
            TipDialog.show(this, data, TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    startWait(orderNo);
                }
            });
        } else if (PAY_WCHAT.equals(payType)) {
            // WXPayEntryActivity reads the type and order number back after WeChat returns.
            UserDataManager.cacheSpWchatType("purify_water", dataWithCompleteUrlObject.getOrder_no());
            // The pay parameters are turned into a WeChat PayReq; a null request shows a tip and
            // nothing is sent.
            PayReq req = AppDataProvider.getWchatPayReq(dataWithCompleteUrlObject.getPay_params());
            if (req != null) {
                mMsgApi.sendReq(req);
            } else {
                TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
            }
        } else if (PAY_ALI.equals(payType)) {
            // Alipay payment runs in AliPayActivity, which receives the order string, the
            // "purify_water" type and the order number.
            Intent intent = new Intent(this, AliPayActivity.class);
            intent.putExtra("orderInfo", dataWithCompleteUrlObject.getPay_params());
            intent.putExtra("type", "purify_water");
            intent.putExtra("purify_water_order_no", dataWithCompleteUrlObject.getOrder_no());
            startActivity(intent);
        }
    }

    @Override
    public void payFail(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }

    private void startWait(String orderNo) {
        Intent intent = new Intent(this, PurifyWaterWaitActivity.class);
        intent.putExtra("order_no", orderNo);
        startActivity(intent);
        // finish removes this screen, so Back from the waiting screen does not return to the paid
        // order.
        finish();
    }

    @OnClick({R.id.common_back, R.id.iv_purify_water_info_gift, R.id.bt_purify_water_info_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.iv_purify_water_info_gift:
                // Toggling the selected state is the only record of the gift choice; isGive reads
                // it.
                mIvGift.setSelected(!mIvGift.isSelected());
                break;
            case R.id.bt_purify_water_info_submit:
                if (TextUtils.isEmpty(mEtQuantity.getText()) || StringUtils.isBlank(mEtQuantity.getText().toString())) {
                    TipDialog.show(this, "请输入取水量", TipDialog.TYPE.WARNING);
                    return;
                }
                // The text is trimmed before it is stored, for example " 5 " is stored as "5".
                mQuantity = mEtQuantity.getText().toString().trim();
                WaitDialog.show(this, "正在加载...");
                // The presenter sends these as coding, quantity and the gift flag.
                mPresenter.getDevicePay_mode(mCoding, mQuantity, isGive());
                break;
            default:
                break;
        }
    }

    private void showInputPwdDialog() {
        final PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this, R.style.pwd_input_dialog);
        payPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String password) {
                // The dialog is closed before the request, and the wait dialog then covers the
                // request.
                payPasswordDialog.dismiss();
                WaitDialog.show(PurifyWaterInfoActivity.this, "正在请求...");
                // The presenter sends these as coding, quantity, pay password, pay type and the
                // gift flag.
                mPresenter.payOrder(mCoding, mQuantity, EncryptorUtils.zgPwd(password), PAY_BALANCE, isGive());
            }
        });
        payPasswordDialog.show();
    }

    private void showSetPwdDialog() {
        // Without a set pay password this prompt replaces the balance payment and leads to
        // InputPayPwdActivity.
        MessageDialog.show(this, "提示", "请先设置支付密码", "去设置", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        startActivity(new Intent(PurifyWaterInfoActivity.this, InputPayPwdActivity.class));
                        return false;
                    }
                });
    }
}
