/*
 * Drives a screen for topping up a network card, either for charging (type "1") or water (type
 * "2"), through NetCardRechargePresenter. init reads the card id and the "resource" extra, picks
 * the type and asks the presenter for gift settings and a price quote. Any change of type, amount
 * or gift toggle asks for a new quote. getInfoSuccess fills the balances and stores the pay price
 * and account balance strings. submitData checks those strings and opens the payment sheet, whose
 * choice ends in payData with pay type "1", "2" or "3"; payOrderSuccess then routes the result.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardInfoBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.NetCardRechargePresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardRechargeView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDetailFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.pwd.PayPasswordDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * The annotation names the presenter class; init gets its instance through getPresenter() and
 * keeps it in mNetCardRechargePresenter.
 */
@CreatePresenter(presenter = NetCardRechargePresenter.class)
public class NetCardRechargeActivity extends BaseMvpActivity<NetCardRechargePresenter> implements NetCardRechargeView{

    @BindView(R.id.ll_net_card_recharge_parent)
    LinearLayout mLlParent;
    @BindView(R.id.sfl_net_card_recharge)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.giftsimg)
    ImageView giftsimg;
    @BindView(R.id.tv_net_card_recharge_type_car)
    TextView mmTvTypeCar;
    @BindView(R.id.tv_net_card_recharge_type_water)
    TextView mmTvTypeWater;
    @BindView(R.id.tv_net_card_recharge_car_balance)
    TextView mmTvCarBalance;
    @BindView(R.id.tv_net_card_recharge_water_balance)
    TextView mmTvWaterBalance;
    @BindView(R.id.tv_net_card_recharge_input_money)
    TextView mmTvInputMoney;

    @BindView(R.id.ll_net_card_recharge_premium)
    LinearLayout mLlPremium;
    @BindView(R.id.tv_net_card_recharge_premium_content)
    TextView mmTvPremiumContent;

    @BindView(R.id.ll_net_card_recharge_gift_money)
    LinearLayout mmLlGiftMoney;
    @BindView(R.id.tv_net_card_recharge_gift_money)
    TextView mmTvGiftMoney;

    @BindView(R.id.chongdianzhuangll)
    LinearLayout chongdianzhuangll;
    @BindView(R.id.yinshuill)
    LinearLayout yinshuill;

    @BindView(R.id.giftsll)
    LinearLayout giftsll;
    @BindView(R.id.giftsbalance)
    TextView giftsbalance;


    @BindView(R.id.giftstv)
    TextView giftstv;




    private NetCardRechargePresenter mNetCardRechargePresenter;
    /**
     * Read once from the "card_id" extra; every presenter call and both payment handoffs pass it
     * on.
     */
    private String mCard_id;
    /**
     * Defaults to "1" (charging), which also applies when the "resource" extra is missing or not
     * recognised.
     */
    private String mNetType = "1";

    /**
     * The string fields hold raw server values and are parsed only in submitData; mInputMoney
     * holds the last amount entered and starts empty, so the first quote in init is sent without
     * an amount.
     */
    private double mOwnerbalance = 0;
    private String mOwnerbalanceStr = "";
    private double mPayMoney = 0;
    private String mPayMoneyStr = "";
    private String mInputMoney = "";

    /**
     * True only when the latest quote reported is_pay_pwd "2"; it decides between the password
     * dialog and the set-password prompt.
     */
    private boolean isSetPayPwd = false;

    private IWXAPI mMsgApi;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947")
                .init();
    }

    @Override
    public void init() {
        mNetCardRechargePresenter = getPresenter();
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The loading state stays until getInfoSuccess or getInfoFail switches it through
        // showStateLayout.
        mStatefulLayout.showLoading();
        mTvTitle.setText("网络卡充值");
        mmTvTypeCar.setSelected(true);
        mmTvTypeWater.setSelected(false);
        mCard_id = getIntent().getStringExtra("card_id");
        // "chargetab" locks the screen to charging and hides the water tab, and "purifywater" does
        // the reverse. Any other value keeps both tabs, with the car tab preselected.
        if (getIntent()!=null && getIntent().getStringExtra("resource")!=null){
            if ("chargetab".equals(getIntent().getStringExtra("resource"))){
                mmTvTypeCar.setSelected(true);
                mmTvTypeCar.setVisibility(View.VISIBLE);
                mmTvTypeWater.setSelected(false);
                mmTvTypeWater.setVisibility(View.GONE);
                chongdianzhuangll.setVisibility(View.VISIBLE);
                yinshuill.setVisibility(View.GONE);
                mNetType = "1";
            }else if ("purifywater".equals(getIntent().getStringExtra("resource"))){
                mmTvTypeWater.setSelected(true);
                mmTvTypeWater.setVisibility(View.VISIBLE);
                mmTvTypeCar.setSelected(false);
                mmTvTypeCar.setVisibility(View.GONE);
                chongdianzhuangll.setVisibility(View.GONE);
                yinshuill.setVisibility(View.VISIBLE);
                mNetType = "2";
            }
        }
        // Requests the gift-display setting, which arrives in checkSuccess.
        mNetCardRechargePresenter.getCheckusegive("5");
        // The last argument is "2" when the gift image is selected and "1" otherwise; every
        // getInfo and payData call here follows this rule.
        mNetCardRechargePresenter.getInfo(mCard_id, mNetType, "",giftsimg.isSelected()?"2":"1");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_net_card_recharge;
    }

    @OnClick({R.id.common_back, R.id.tv_net_card_recharge_type_car, R.id.tv_net_card_recharge_type_water, R.id.tv_net_card_recharge_input_money,R.id.rtv_net_card_recharge_submit,R.id.giftsimg})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.tv_net_card_recharge_type_car:
                // Both selected states are derived from mNetType, so exactly one tab is
                // highlighted. The quote is then fetched again with the current amount.
                mNetType = "1";
                mmTvTypeWater.setSelected("2".equals(mNetType));
                mmTvTypeCar.setSelected("1".equals(mNetType));
                mNetCardRechargePresenter.getInfo(mCard_id, mNetType, mInputMoney,giftsimg.isSelected()?"2":"1");
                break;
            case R.id.tv_net_card_recharge_type_water:
                mNetType = "2";
                mmTvTypeWater.setSelected("2".equals(mNetType));
                mmTvTypeCar.setSelected("1".equals(mNetType));
                mNetCardRechargePresenter.getInfo(mCard_id, mNetType, mInputMoney,giftsimg.isSelected()?"2":"1");
                break;
            case R.id.tv_net_card_recharge_input_money:
                showInputPriceDialog();
                break;
            case R.id.rtv_net_card_recharge_submit:
                submitData();
                break;
            case R.id.giftsimg:
                // Flips gift use and fetches a new quote, so the pay price includes or drops the
                // gift deduction.
                giftsimg.setSelected(!giftsimg.isSelected());
                mNetCardRechargePresenter.getInfo(mCard_id,mNetType,mInputMoney,giftsimg.isSelected()?"2":"1");
                break;
        }
    }

    /**
     * Opens a bottom popup for a numeric amount; the "double_no_zero" input type is passed to the
     * dialog to control what it accepts.
     */
    private void showInputPriceDialog() {
        CustomNumberDialog dialog = new CustomNumberDialog(this);
        dialog.setBgAlpha(0.5f);
        dialog.setTouchable(true);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setTitleStr("请输入充值金额");
        dialog.setToastErrorTip("充值金额");
        dialog.setInputType("double_no_zero");
        dialog.setDefaultNumberStr("");
        dialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String inputText) {
                // The entered text is shown, stored for later payData calls, and sent at once for
                // a new quote.
                mmTvInputMoney.setText(inputText);
                mInputMoney = inputText;
                mNetCardRechargePresenter.getInfo(mCard_id, mNetType, mInputMoney,giftsimg.isSelected()?"2":"1");
            }
        });
        dialog.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void getInfoSuccess(NetCardInfoBean bean) {
        // Both balances are always shown; the premium and gift-money rows appear only when
        // premium_status is "1". The pay price and account balance are kept as strings for
        // submitData.
        mmTvCarBalance.setText(bean.getBalance());
        mmTvWaterBalance.setText(bean.getWater_balance());
        mLlPremium.setVisibility("1".equals(bean.getPremium_status()) ? View.VISIBLE : View.GONE);
        mmLlGiftMoney.setVisibility("1".equals(bean.getPremium_status()) ? View.VISIBLE : View.GONE);
        mmTvPremiumContent.setText(bean.getRecharge_str());
        mmTvGiftMoney.setText(bean.getGift_price());
        mPayMoneyStr = bean.getPay_price();
        mOwnerbalanceStr = bean.getAccount_balance();
        isSetPayPwd = "2".equals(bean.getIs_pay_pwd());
        showStateLayout(true,"");
        // Shows the gift deduction as a negative figure: a give_price of "5" displays as "-5".
        giftstv.setText("-"+bean.getGive_price());
    }
    private int is_give_display =0;
    @Override
    public void checkSuccess(Response<JSONObject> jsonObjectResponse) {
        // With no data, the gift row keeps its layout visibility and is_give_display keeps its
        // previous value.
        if (jsonObjectResponse.getData() == null) {
            return;
        }
        // A value of 2 shows the gift row; any other value hides it.
        is_give_display= jsonObjectResponse.getData().getIntValue("is_give_display");
        if (jsonObjectResponse.getData().getIntValue("is_give_display")==2){
            giftsll.setVisibility(View.VISIBLE);
        }else {
            giftsll.setVisibility(View.GONE);
        }
        giftsbalance.setText("¥"+jsonObjectResponse.getData().getString("give_balance"));

    }

    @Override
    public void getInfoFail(String msg) {
        // Clearing the pay price and amount makes submitData answer "请输入金额" until a later quote
        // succeeds.
        mPayMoneyStr = "";
        mInputMoney = "";
        mmTvInputMoney.setText("");
        showStateLayout(false,msg);
    }

    /**
     * Checks run in order: a blank pay price, then a non-numeric pay price, then a blank or
     * non-numeric account balance. Each sets its own warning. Only when all pass are both values
     * parsed and the payment sheet opened, and the early return skips the warning. For example,
     * pay "10.5" with balance "20" gives mPayMoney 10.5 and mOwnerbalance 20.
     */
    private void submitData() {
        String tipStr = "";
        if (StringUtils.isBlank(mPayMoneyStr)) {
            tipStr = "请输入金额";
        } else {
            if (!com.xuexiang.xutil.common.StringUtils.isNumber(mPayMoneyStr)) {
                tipStr = "请输入正确的金额";
            } else {
                // The fallback of 0 is not reached here, because isNumber has already accepted the
                // string.
                mPayMoney = com.xuexiang.xutil.common.StringUtils.toDouble(mPayMoneyStr, 0);
                if (StringUtils.isBlank(mOwnerbalanceStr)) {
                    tipStr = "获取当前金额失败";
                } else {
                    if (com.xuexiang.xutil.common.StringUtils.isNumber(mOwnerbalanceStr)) {
                        mOwnerbalance = com.xuexiang.xutil.common.StringUtils.toDouble(mOwnerbalanceStr, 0);
                        payShowDialog();
                        return;
                    } else {
                        tipStr = "获取当前金额失败";
                    }
                }
            }
        }
        TipDialog.show(NetCardRechargeActivity.this, tipStr, TipDialog.TYPE.WARNING);
    }

    @Override
    public void payOrderSuccess(String orderInfo, String payType) {
        WaitDialog.dismiss();
        if (orderInfo.equals("1")) {
            ToastUtils.toast("支付成功");
            finish();
        } else {
            if ("1".equals(payType)) {
                Intent intent = new Intent(this, AliPayActivity.class);
                intent.putExtra("orderInfo", orderInfo);
                // Passes a type tag and the card id along with the order string to AliPayActivity.
                intent.putExtra("type", "net_card_recharge");
                intent.putExtra("net_card_id", mCard_id);
                startActivity(intent);
            } else if ("2".equals(payType)) {
                payWChatPay(orderInfo);
            } else {
                finish();
            }
        }
    }

    @Override
    public void payFail(ApiException error) {
        TipDialog.show(NetCardRechargeActivity.this, error.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }


    private void showStateLayout(boolean isContent,String msg) {
        // The null check skips the update if the stateful layout is no longer bound.
        if (mStatefulLayout!=null) {
            if (isContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }

    //调用支付
    private void payAliOrWchatOrder(String payType) {
        // The matching app must be installed before the wait dialog appears and payData is called.
        // Pay type is "1" for "ali" and "2" for any other value, with an empty password argument.
        if ("ali".equals(payType)) {
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(NetCardRechargeActivity.this)) {
                WaitDialog.show(NetCardRechargeActivity.this, "正在创建订单...");
                mNetCardRechargePresenter.payData(mCard_id, mNetType, mInputMoney, "1", "",giftsimg.isSelected()?"2":"1");
            } else {
                TipDialog.show(NetCardRechargeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(NetCardRechargeActivity.this)) {
                WaitDialog.show(NetCardRechargeActivity.this, "正在创建订单...");
                mNetCardRechargePresenter.payData(mCard_id, mNetType, mInputMoney, "2", "",giftsimg.isSelected()?"2":"1");
            } else {
                TipDialog.show(NetCardRechargeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    //调用微信支付
    private void payWChatPay(String data) {
        // The recharge type and card id are cached before the request is sent. The PayReq is built
        // from the server's order data, and a null result shows a failure tip instead.
        UserDataManager.cacheSpWchatType("net_card_recharge", mCard_id);
        PayReq request = AppDataProvider.getWchatPayReq(data);
        if (request != null) {
            mMsgApi.sendReq(request);
        } else {
            TipDialog.show(NetCardRechargeActivity.this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }

    //支付弹框
    private void payShowDialog() {
        // The sheet gets the amounts parsed in submitData, so it shows the last quote that passed
        // validation.
        PayDetailFragment fragment = new PayDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type","网络卡充值");
        bundle.putDouble("owner_balance",mOwnerbalance);
        bundle.putDouble("pay_money",mPayMoney);
        fragment.setArguments(bundle);
        fragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextAli() {
                payAliOrWchatOrder("ali");
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat");
            }

            @Override
            public void payNextMe() {
                // Paying from the balance needs a payment password, so a user without one is sent
                // to the set-password prompt.
                if (isSetPayPwd) {
                    showInputPwdDialog();
                } else {
                    showSetPwdDialog();
                }
            }

            @Override
            public void payCancel() {

            }
        });
        fragment.show(getSupportFragmentManager(), "payInfoFragment");
    }

    //输入支付密码
    private void showInputPwdDialog() {
        final PayPasswordDialog dialog = new PayPasswordDialog(this, R.style.pwd_input_dialog);
        dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String inputPwd) {
                // The password dialog closes before the wait dialog opens. The password is passed
                // through EncryptorUtils.zgPwd before payData is called with pay type "3".
                dialog.dismiss();
                WaitDialog.show(NetCardRechargeActivity.this, "正在请求...");
                mNetCardRechargePresenter.payData(mCard_id, mNetType, mInputMoney, "3", EncryptorUtils.zgPwd(inputPwd),giftsimg.isSelected()?"2":"1");
            }
        });
        dialog.show();
    }

    //设置支付密码
    private void showSetPwdDialog() {
        // Both buttons return false. "去设置" opens InputPayPwdActivity and finishes this screen, so
        // the user must open it again, which fetches a fresh quote with the new password status.
        MessageDialog.show(this, "提示", "请先设置支付密码", "去设置", "取消")
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                })
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        startActivity(new Intent(NetCardRechargeActivity.this, InputPayPwdActivity.class));
                        finish();
                        return false;
                    }
                }).show();
    }
}
