/*
 * Shows one donation project, picked by the d_id extra, with its description, image banner and the
 * current user's name, phone and address, and takes a donation amount to pay by Alipay or WeChat.
 * init starts the project and user requests together, and the presenter reports back through the
 * get*Success and get*Fail callbacks. getUserInfoSuccess fills mUserInfoBean, which submitData
 * requires before anything else. A valid amount is stored in mInputPrice and opens
 * PayBalanceFragment, whose listener sends the order to the presenter; the result goes to
 * AliPayActivity or, for WeChat, through payWChatPay to the WeChat SDK.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationInfoBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineUserInfoBean;
import com.meltenex.qhzgyz.bean.reserve.ReserveBanner;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.OnlineDonationInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.OnlineDonationInfoView;
import com.meltenex.qhzgyz.ui.home.me.filter.EditInputFilter;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能描述: 在线捐款信息
 */
@CreatePresenter(presenter = OnlineDonationInfoPresenter.class)
public class OnlineDonationInfoActivity extends BaseMvpActivity<OnlineDonationInfoPresenter>
        implements OnlineDonationInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.ll_online_donation_info)
    LinearLayout mLinearLayout;
    @BindView(R.id.banner_online_donation_info)
    BannerView mBannerView;
    @BindView(R.id.tv_online_donation_info_dec)
    TextView mTvDec;
    @BindView(R.id.online_donation_info_user_name)
    TextView mTvUserName;
    @BindView(R.id.online_donation_info_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.online_donation_info_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.online_donation_info_money)
    EditText mEditText;

    private OnlineDonationInfoPresenter mPresenter;
    private String mD_id;
    /**
     * Stays null until user info loads; submitData refuses to go on while it is null, because both
     * payment orders read name, phone and address from it.
     */
    private OnlineUserInfoBean mUserInfoBean;
    private double mOwnerbalance = 0.00d;//当前用户的余额
    private List<ReserveBanner> mBannerList = new ArrayList<>();
    private IWXAPI mMsgApi;
    /**
     * Amount last parsed by submitData; the payment listener reads it later, so it must be set
     * before the dialog is shown.
     */
    private double mInputPrice;


    @Override
    protected int getContentView() {
        return R.layout.activity_online_donation_info;
    }

    @Override
    public void init() {
        // SDK handle that payWChatPay later uses to hand the payment request to WeChat.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitle.setText("项目详情");
        mPresenter = getPresenter();
        mD_id = getIntent().getStringExtra("d_id");

        InputFilter[] filters = {new EditInputFilter()};
        mEditText.setFilters(filters);

        // One wait dialog covers both requests below; getInfoSuccess is the callback that
        // dismisses it.
        WaitDialog.show(this, "正在加载...");
        mPresenter.getList(mD_id);
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.common_back, R.id.online_donation_info_money_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.online_donation_info_money_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        if (mUserInfoBean == null) {
            TipDialog.show(this, "获取用户信息失败", TipDialog.TYPE.WARNING);
            return;
        } else if (TextUtils.isEmpty(mEditText.getText())) {
            TipDialog.show(OnlineDonationInfoActivity.this, "请输入金额", TipDialog.TYPE.WARNING);
            return;
        } else if (StringUtils.isBlank(mEditText.getText().toString())) {
            TipDialog.show(OnlineDonationInfoActivity.this, "请输入金额", TipDialog.TYPE.WARNING);
            return;
        }
        try {
            // parseDouble turns "12.5" into 12.5; text that is not a number, such as "abc", throws
            // into the catch below, while "0" parses to 0.0 and fails the positive check.
            mInputPrice = Double.parseDouble(mEditText.getText().toString());
            if (mInputPrice > 0.00) {
                payShowDialog();
            } else {
                TipDialog.show(this, "请输入正确金额", TipDialog.TYPE.WARNING);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TipDialog.show(OnlineDonationInfoActivity.this, "输入金额有误", TipDialog.TYPE.WARNING);
        }
    }


    @Override
    public void getInfoSuccess(Response<OnlineDonationInfoBean> response) {
        WaitDialog.dismiss();
        // Cleared first so a repeated success does not stack old images; setEntries still runs
        // when data is null, which gives the banner an empty list.
        mBannerList.clear();
        if (response.getData() != null) {
            OnlineDonationInfoBean bean = response.getData();
            mTvDec.setText(bean.getDonation_content());
            if (bean.getDonation_images() != null) {
                String images = bean.getDonation_images();
                try {//数组转换
                    // donation_images holds a JSON array of strings, so ["a.jpg","b.jpg"] becomes
                    // two banner entries; text that Gson cannot read as such an array throws into
                    // the catch, and the banner gets no entries from it.
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<String> list = gson.fromJson(images, type);
                    for (String imgUrl : list) {
                        ReserveBanner reserveBanner = new ReserveBanner(imgUrl);
                        mBannerList.add(reserveBanner);
                    }
                } catch (Exception e) {

                }
            }
        }
        mBannerView.setEntries(mBannerList);
    }

    @Override
    public void getInfoFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void getUserInfoSuccess(Response<OnlineUserInfoBean> response) {
        Logger.d("详情获取用户信息成功-->" + response);
        if (response.getData() != null) {
            mUserInfoBean = response.getData();
            mTvUserAddress.setText(mUserInfoBean.getAddress());
            mTvUserName.setText(mUserInfoBean.getUser_name());
            mTvUserPhone.setText(mUserInfoBean.getUser_phone());
        }
    }

    @Override
    public void getUserInfoFail(ApiException e) {
        Logger.d("详情获取用户信息失败-->" + e);
    }


    @Override
    public void payOrderAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        // A null payload means no order string came back, so nothing is started and an error is
        // shown instead.
        if (response.getData() != null) {
            WaitDialog.dismiss();
            //调用支付宝
            Intent intent = new Intent(this, AliPayActivity.class);
            // The order string goes to AliPayActivity unchanged, tagged with type donation, and
            // this screen closes.
            intent.putExtra("orderInfo", response.getData());
            intent.putExtra("type", "donation");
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
            WaitDialog.dismiss();
            // The payload is the signed WeChat order JSON that payWChatPay unpacks.
            payWChatPay(response.getData());
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void payShowDialog() {
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "捐款");
        // The fragment gets the amount twice, as a double and as text; the text comes from
        // Double's string form, so an input of 10 becomes "10.0" and 12.5 becomes "12.5".
        bundle.putDouble("pay_money", mInputPrice);
        bundle.putString("real_pay_money", mInputPrice + "");
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextAli() {
                //支付宝
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(OnlineDonationInfoActivity.this)) {
                    WaitDialog.show(OnlineDonationInfoActivity.this, "正在请求...");
                    // The order carries the same text amount, the contact details from
                    // mUserInfoBean (already checked as loaded by submitData) and the project id.
                    mPresenter.payAliOrder(mInputPrice + "", mUserInfoBean.getUser_name(),
                            mUserInfoBean.getUser_phone(), mUserInfoBean.getAddress(), mD_id);
                } else {
                    TipDialog.show(OnlineDonationInfoActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(OnlineDonationInfoActivity.this)) {
                    WaitDialog.show(OnlineDonationInfoActivity.this, "正在请求...");
                    mPresenter.payWChat(mInputPrice + "", mUserInfoBean.getUser_name(),
                            mUserInfoBean.getUser_phone(), mUserInfoBean.getAddress(), mD_id);
                } else {
                    TipDialog.show(OnlineDonationInfoActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextMe() {

            }

            @Override
            public void payCancel() {

            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    /**
     * @Description: 调用微信支付
     */
    private void payWChatPay(String request) {
        // Records the payment type under online_donation before the request is sent; this runs
        // even when the parsing below fails.
        UserDataManager.cacheSpWchatType("online_donation", "");
        try {
            // Each field is read by its exact key; a missing key or malformed JSON throws, and the
            // catch shows a toast without sending anything to WeChat.
            JSONObject json = new JSONObject(request);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            req.extData = "app data";
            mMsgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }

}
