/*
 * Runs the balance top-up screen. Each time the screen resumes it asks the presenter for the
 * current balance and any recharge promotion text. Pressing submit parses the typed amount and
 * asks the presenter for the amount actually due, then opens a pay dialog offering Alipay or
 * WeChat. The chosen channel requests an order from the presenter. An Alipay order string goes to
 * AliPayActivity and this screen closes; a WeChat order is turned into a PayReq and sent through
 * the WeChat API. mInputMoney and mRealPay carry state between the submit check, the presenter
 * callbacks and the dialog listener.
 */
package com.meltenex.qhzgyz.ui.home.me;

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

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.filter.EditInputFilter;
import com.meltenex.qhzgyz.ui.home.me.presenter.BalanceRechargePresenter;
import com.meltenex.qhzgyz.ui.home.me.view.BalanceRechargeView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

/**
 * The annotation names the presenter class, and init reads that instance back through
 * getPresenter().
 */
@CreatePresenter(presenter = BalanceRechargePresenter.class)
public class BalanceRechargeActivity extends BaseMvpActivity<BalanceRechargePresenter> implements BalanceRechargeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_balance_recharge)
    TextView mTvBalance;
    @BindView(R.id.et_balance_recharge)
    EditText mEtBalance;
    @BindView(R.id.ll_balance_recharge_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_balance_recharge_coupon)
    TextView mTvCoupon;

    /**
     * Null until init assigns it, yet onResume and the dialog listener call it directly, so init
     * must run before the first resume.
     */
    private BalanceRechargePresenter mBalanceRechargePresenter;
    //微信
    private IWXAPI mMsgApi; //微信
    //输入的金额
    private double mInputMoney = 0.00;
    /**
     * Amount due as returned by getRealPaySuccess; it is shown in the pay dialog and reset to ""
     * on each submit and on every failure path.
     */
    private String mRealPay = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947")
                .init();
    }

    @Override
    public void init() {
        // Every WeChat payment request in payWChatPay goes through the client created here.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mBalanceRechargePresenter = getPresenter();
        mTvTitle.setText("账户充值");
        mTvRight.setText("明细");
        //设置 edittext 输入过滤
        InputFilter[] filters = {new EditInputFilter()};
        mEtBalance.setFilters(filters);
        // The loading dialog opened here is closed in getOwnerBalanceSuccess once the first
        // balance reply arrives.
        WaitDialog.show(this, "正在加载...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the balance also refreshes after returning from the detail
        // screen or from a payment app.
        mBalanceRechargePresenter.getOwnerBalance();
    }

    //获取余额数据 -----------------------------------------------------------------------start
    @Override
    public void getOwnerBalanceSuccess(Response<OwnerBalanceBean> response) {
        Logger.d("获取业主金额成功-->" + response);
        WaitDialog.dismiss();
        if (response.getData() != null) {
            OwnerBalanceBean data = response.getData();
            mTvBalance.setText("" + data.getBalanceStr());
            //设置充值信息
            if (StringUtils.isNotBlank(data.getRecharge_str())) {
                mLlCoupon.setVisibility(View.VISIBLE);
                mTvCoupon.setText(data.getRecharge_str());
            } else {
                mLlCoupon.setVisibility(View.GONE);
            }
        } else {
            mLlCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOwnerBalanceFail(ApiException e) {
        // Hides the promotion row first so text from an earlier successful load is not left on
        // screen.
        mLlCoupon.setVisibility(View.GONE);
        Logger.d("获取业主金额失败-->" + e);
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //获取余额数据 -----------------------------------------------------------------------end
    //充值数据回调 -----------------------------------------------------------------------start
    @Override
    public void getRealPaySuccess(Response<String> response) {
        // A null payload counts as a failed calculation: mRealPay is cleared and no pay dialog
        // opens.
        if (response.getData() != null) {
            mRealPay = response.getData();
            payShowDialog();
        } else {
            mRealPay = "";
            TipDialog.show(this, "计算金额失败", TipDialog.TYPE.WARNING);
        }
    }

    @Override
    public void getRealPayFail(ApiException e) {
        mRealPay = "";
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payOrderAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        if (response.getData() != null) {
            // Closes the "requesting" dialog opened in payNextAli before leaving for the payment
            // screen.
            WaitDialog.dismiss();
            //支付宝支付需要携带的支付单号
            String orderInfo = response.getData();
            //调用支付页面
            Intent intent = new Intent(this, AliPayActivity.class);
            // The pay screen receives the order string and the "balance_recharge" type; finish()
            // keeps this screen out of the back stack.
            intent.putExtra("orderInfo", orderInfo);
            intent.putExtra("type", "balance_recharge");
            startActivity(intent);
            finish();
        } else {
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderAliFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payOrderWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        if (response.getData() != null) {
            // Closes the "requesting" dialog opened in payNextWchat before handing the order
            // string to the WeChat sender.
            WaitDialog.dismiss();
            //微信支付需要携带的支付单号
            String orderInfo = response.getData();
            payWChatPay(orderInfo);
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //充值数据回调 -----------------------------------------------------------------------end

    @OnClick({R.id.common_back, R.id.common_right, R.id.balance_recharge_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Opens the balance detail list with type "recharge".
                startActivity(new Intent(this, BalanceFlowActivity.class).putExtra("type", "recharge"));
                break;
            case R.id.balance_recharge_submit:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        // Cleared up front so a rejected input cannot leave an amount due from an earlier submit.
        mRealPay = "";
        if (!TextUtils.isEmpty(mEtBalance.getText())) {
            try {
                // "abc" throws NumberFormatException and lands in the catch; "0" parses but fails
                // the > 0 check; both show the same warning.
                mInputMoney = Double.parseDouble(mEtBalance.getText().toString());
                if (mInputMoney > 0) {
                    // The result comes back through getRealPaySuccess or getRealPayFail, and only
                    // success opens the dialog.
                    mBalanceRechargePresenter.getRealMoney("" + mInputMoney);
                } else {
                    TipDialog.show(this, "输入金额有误", TipDialog.TYPE.WARNING);
                }
            } catch (Exception e) {
                e.printStackTrace();
                TipDialog.show(this, "输入金额有误", TipDialog.TYPE.WARNING);
            }
        } else {
            TipDialog.show(this, "请输入金额", TipDialog.TYPE.WARNING);
        }
    }

    //支付弹框
    private void payShowDialog() {
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "商品订单");
        // The dialog displays the server-computed amount, not the typed one.
        bundle.putString("real_pay_money", "" + mRealPay);
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                //支付宝
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(BalanceRechargeActivity.this)) {
                    WaitDialog.show(BalanceRechargeActivity.this, "正在请求...");
                    // The order is requested with the typed amount mInputMoney, not with mRealPay.
                    mBalanceRechargePresenter.payALiOrder("" + mInputMoney);
                } else {
                    TipDialog.show(BalanceRechargeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                //微信
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(BalanceRechargeActivity.this)) {
                    WaitDialog.show(BalanceRechargeActivity.this, "正在请求...");
                    mBalanceRechargePresenter.payWChatOrder("" + mInputMoney);
                } else {
                    TipDialog.show(BalanceRechargeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    //微信支付
    private void payWChatPay(String orderId) {
        // Stores the "balance_recharge" type before the request is sent.
        UserDataManager.cacheSpWchatType("balance_recharge", "");
        PayReq request = AppDataProvider.getWchatPayReq(orderId);
        // A null request means no PayReq could be built from the order string, so the user gets a
        // warning instead.
        if (request != null) {
            mMsgApi.sendReq(request);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }

    @Override
    protected int getContentView() {
        // The base activity inflates this layout before the views above are bound.
        return R.layout.activity_balance_recharge;
    }
}
