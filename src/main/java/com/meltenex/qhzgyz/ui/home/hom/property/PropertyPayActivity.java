/*
 * Shows one unpaid bill, either a property fee or a parking fee depending on the "type" extra, and
 * lets the owner pick a payment channel, optionally apply points, and submit the payment through
 * the presenter. init fills the user header from shared preferences and requests both the bill and
 * the owner's balance. The PropertyPayView callbacks then store mNeedPayId, mNeedPayMoney,
 * mOwnerbalance, mIntegral and isSetPayPwd, which the click handler and paymentOrder read later.
 * Payment takes one of three paths: an order string handed to AliPayActivity, JSON parameters
 * parsed into a WeChat PayReq, or a balance payment sent with the password typed in a dialog. A
 * bill ID of "0" marks a bill that cannot be paid and greys out the pay button.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayParkingBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPointBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPropertyBean;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.presenter.PropertyPayPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyPayView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.bt.onoff.SwitchButton;
import com.meltenex.qhzgyz.widght.dialog.pwd.PayPasswordDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

import org.json.JSONObject;

@CreatePresenter(presenter = PropertyPayPresenter.class)
public class PropertyPayActivity extends BaseMvpActivity<PropertyPayPresenter> implements PropertyPayView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_property_pay_name)
    TextView mTvUserName;
    @BindView(R.id.iv_property_pay_icon)
    CircleImageView mIvUserIcon;
    @BindView(R.id.tv_property_pay_date)
    TextView mTvPropertyPayDate;
    @BindView(R.id.tv_property_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_property_pay_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_property_pay_parking_number)
    TextView mTvParkingNumber;
    @BindView(R.id.ll_property_pay_wchat)
    LinearLayout mLlPropertyPayWchat;
    @BindView(R.id.iv_property_pay_ali)
    ImageView mIvPayAli;
    @BindView(R.id.iv_property_pay_wchat)
    ImageView mIvPayWchat;
    @BindView(R.id.iv_property_pay_me)
    ImageView mIvPayMe;
    @BindView(R.id.bt_property_pay_ok)
    Button mButton;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_property_pay_me_balance)
    TextView mTvMeBalance;
    @BindView(R.id.tv_property_pay_point)
    TextView mTvPropertyPayPoint;
    @BindView(R.id.tv_property_pay_point_money)
    TextView mTvPropertyPayPointMoney;
    @BindView(R.id.tv_property_pay_final_money)
    TextView mTvFinalMoney;
    @BindView(R.id.tv_property_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_property_pay_building_address)
    TextView mtvBuildingAddress;
    @BindView(R.id.ll_property_pay_building_address)
    LinearLayout mLLBuildingAddress;
    @BindView(R.id.tv_property_pay_license_plate)
    TextView mTvLicensePlate;
    @BindView(R.id.ll_property_pay_license_plate)
    LinearLayout mLLLicensePlate;
    @BindView(R.id.tv_property_pay_building_area)
    TextView mTvBuildingArea;
    @BindView(R.id.ll_property_pay_building_area)
    LinearLayout mLlBuildingArea;
    @BindView(R.id.ll_property_pay_parking_number)
    LinearLayout mLlParkingNumber;
    @BindView(R.id.ll_property_pay_point)
    LinearLayout mLlPoint;
    @BindView(R.id.ll_property_pay_rate)
    LinearLayout mLlRate;
    @BindView(R.id.tv_property_pay_rate)
    TextView mTvRate;
    @BindView(R.id.sb_property_pay)
    SwitchButton mSwitchButton;
    @BindView(R.id.ll_property_pay_point_deduction)
    LinearLayout mLlPointDeduction;
    /**
     * "property" selects the property-fee layout and request. Any other value, including null when
     * the extra is absent, selects the parking layout. The value is also forwarded unchanged to
     * the payment-record list.
     */
    String mType;

    private PropertyPayPresenter mPropertyPayPresenter;
    /**
     * Holds one of "ali", "wchat" or "me". paymentOrder treats any value other than the first two
     * as a balance payment.
     */
    private String mSelectType = "ali";//默认支付宝支付
    private double mOwnerbalance = 0;//业主钱包余额
    private double mNeedPayMoney = 0; //未支付的账单
    /**
     * Written only by the points callbacks and shown as the final amount. The payment requests
     * receive the bill ID and is_integral, not this amount.
     */
    private double mNeedPointPayMoney = 0; //实际未支付的账单(物业费用)
    /**
     * Filled from the bill reply. The pay button and the points switch both refuse to act when it
     * equals "0".
     */
    private String mNeedPayId = "";//未支付账单的ID
    /**
     * Created in init and used only by payWChatPay to send the PayReq.
     */
    private IWXAPI mMsgApi;
    private boolean isSetPayPwd = false;//是否设置了支付密码
    /**
     * Sent with every payment request. The switch sets "1" or "2", and a failed points calculation
     * resets it to "2".
     */
    private String is_integral = "2";// 是否积分抵扣，1积分抵扣，2不抵扣
    private String mIntegral = "";// 积分
    @Override
    public void init() {
        mTvRight.setText("缴费明细");
        // Defaults to 0 when the screen is not opened from a notification. The ID is used to clear
        // the notification that launched this screen.
        int pushId = getIntent().getIntExtra("pushId", 0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(pushId);
        // Falls back to an empty name when nothing is cached.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        //应用默认缓存头像
        String user_photo = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(user_photo)) {
            GlideUtil.showImgImageView(this,user_photo,mIvUserIcon,R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mPropertyPayPresenter = getPresenter();
        mType = getIntent().getStringExtra("type");
        // Calling equals on the literal avoids a NullPointerException when the "type" extra is
        // missing.
        if ("property".equals(mType)) {
            mLLBuildingAddress.setVisibility(View.VISIBLE);
            mLlParkingNumber.setVisibility(View.GONE);
            mLLLicensePlate.setVisibility(View.GONE);
            mTvPayType.setText("物业费");
            mTvTitle.setText("物业费");
            // Only one bill request is made per screen. Its success callback fills mNeedPayId and
            // mNeedPayMoney.
            mPropertyPayPresenter.getProperty();
            mLlPoint.setVisibility(View.VISIBLE);//物业缴费默认显示
            mLlBuildingArea.setVisibility(View.VISIBLE);
            mLlRate.setVisibility(View.GONE);
        } else {
            mLlPoint.setVisibility(View.GONE);//车位缴费默认不显示
            mLlBuildingArea.setVisibility(View.GONE);
            mLlRate.setVisibility(View.VISIBLE);
            mLlParkingNumber.setVisibility(View.VISIBLE);
            mLLBuildingAddress.setVisibility(View.GONE);
            mLLLicensePlate.setVisibility(View.VISIBLE);
            mTvPayType.setText("车位费");
            mTvTitle.setText("车位费");
            mPropertyPayPresenter.getParking();
        }
        // Highlights the Alipay option so the icon matches the default value of mSelectType.
        mIvPayAli.setSelected(true);
        // The balance request runs alongside the bill request, and the order of the two replies is
        // not fixed. The balance check in the click handler compares whichever values have arrived
        // by then.
        mPropertyPayPresenter.getOwnerBalance();
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    is_integral = "1";
                    if(StringUtils.equals("0",mNeedPayId)){
                        TipDialog.show(PropertyPayActivity.this, "缴费信息获取失败不能支付", TipDialog.TYPE.WARNING);
                        return;
                    }
                    //物业费用抵扣计算
                    mLlPointDeduction.setVisibility(View.VISIBLE);
                    // This wait dialog is dismissed in getPropertyPointSuccess, which also shows
                    // the recalculated amount.
                    WaitDialog.show(PropertyPayActivity.this,"正在计算...");
                    mPropertyPayPresenter.getPropertyPoion(mNeedPayId);

                }else {
                    mLlPointDeduction.setVisibility(View.GONE);
                    is_integral = "2";
                    // Turning the switch off restores the unreduced amount, the owner's points
                    // from the balance reply, and a zero deduction. Java prints the double as is,
                    // so a 120.5 bill shows "¥120.5" and a 120 bill shows "¥120.0".
                    mTvFinalMoney.setText("¥" + mNeedPayMoney);//最终缴费金额
                    mTvPropertyPayPoint.setText(mIntegral);//积分数量
                    mTvPropertyPayPointMoney.setText("0");//可抵扣金额
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on all six listed views into this one handler, which branches on
     * the view ID.
     */
    @OnClick({R.id.ll_property_pay_ali, R.id.ll_property_pay_wchat, R.id.ll_property_pay_me,
            R.id.bt_property_pay_ok, R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.bt_property_pay_ok:
                //点击缴费
                if(StringUtils.equals("0",mNeedPayId)){
                    TipDialog.show(PropertyPayActivity.this, "缴费信息获取失败不能支付", TipDialog.TYPE.WARNING);
                    return;
                }
                paymentOrder();
                break;
            case R.id.ll_property_pay_ali:
                //阿里支付
                mSelectType = "ali";
                mIvPayAli.setSelected(true);
                mIvPayWchat.setSelected(false);
                mIvPayMe.setSelected(false);
                break;
            case R.id.ll_property_pay_wchat:
                //微信支付
                mSelectType = "wchat";
                mIvPayAli.setSelected(false);
                mIvPayWchat.setSelected(true);
                mIvPayMe.setSelected(false);
                break;
            case R.id.ll_property_pay_me:
                //业主余额
                if(mOwnerbalance<mNeedPayMoney){
                    Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSelectType = "me";
                mIvPayAli.setSelected(false);
                mIvPayWchat.setSelected(false);
                mIvPayMe.setSelected(true);
                break;
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                //缴费记录列表
                Intent intent = new Intent(this, PropertyListActivity.class);
                intent.putExtra("type", mType);
                startActivity(intent);
                break;
        }
    }


    //获取业主余额 成功
    @Override
    public void getOwnerBalanceSuccess(Response<OwnerBalanceBean> response) {
        Logger.d("获取业主金额成功-->" + response);
        // With null data nothing changes, so the balance stays 0 and isSetPayPwd stays false.
        if (response.getData() != null) {
            OwnerBalanceBean data = response.getData();
            mOwnerbalance =  data.getBalance();
            mTvMeBalance.setText(data.getBalanceStr() + "");
            //获取业主的积分
            mIntegral = data.getIntegral();
            mTvPropertyPayPoint.setText(mIntegral);//积分数量
            //是否设置了支付密码
            if (StringUtils.equals("1", data.getPaypwd())) {
                isSetPayPwd = true;
            }
        }
    }
    //获取业主余额 失败
    @Override
    public void getOwnerBalanceFail(ApiException e) {
    }
    //获取物业缴费信息   成功
    @Override
    public void getPropertySuccess(Response<PropertyPayPropertyBean> response) {
        if (response.getData() != null) {
            PropertyPayPropertyBean data = response.getData();
            mtvBuildingAddress.setText(data.getBuilding_address());
            // The amount fills both the original and the final field. The final field is later
            // replaced by the points calculation or by the switch turning off.
            mTvPayMoney.setText("¥" + data.getReceivable());
            mTvFinalMoney.setText("¥" + data.getReceivable());
            mTvCommunityName.setText(data.getCommunity_name());
            mNeedPayMoney = data.getReceivable();
            mNeedPayId = data.getId();
            mTvPropertyPayDate.setText(data.getDate());
            mTvBuildingArea.setText(data.getBuilding_area());

        }
        //是否禁用按钮
        if(StringUtils.equals("0",mNeedPayId)){
            mButton.setClickable(false);
            mButton.setBackgroundResource(R.color.color_999);
        }else{
            mButton.setClickable(true);
            mButton.setBackgroundResource(R.color.color_bt);
        }
    }
    //获取物业缴费信息 失败
    @Override
    public void getPropertyFail(ApiException e) {
        // A failed bill request disables the pay button but leaves mNeedPayId as it was.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mButton.setClickable(false);
        mButton.setBackgroundResource(R.color.color_999);
    }

    //获取物业缴费积分信息   成功
    @Override
    public void getPropertyPointSuccess(Response<PropertyPayPointBean> response) {
        // Closes the "calculating" dialog opened when the switch was turned on.
        WaitDialog.dismiss();
        if (response.getData() != null) {
            PropertyPayPointBean data = response.getData();
            mTvPropertyPayPoint.setText(data.getIntegral());//积分数量
            mTvPropertyPayPointMoney.setText(data.getIntegral_amount());//抵扣金额
            // pay_amount is the amount left after the points deduction. When data is null the
            // final amount shows 0.
            mNeedPointPayMoney = data.getPay_amount();
            mTvFinalMoney.setText("¥" + mNeedPointPayMoney); //应付金额
            mTvPropertyPayDate.setText(data.getDate());//缴费日期
            mTvRate.setText(data.getRate());//费率
        }else{
            mNeedPointPayMoney = 0;
            mTvFinalMoney.setText("¥" + mNeedPointPayMoney); //应付金额
        }
    }
    //获取物业缴费积分信息 失败
    @Override
    public void getPropertyPointFail(ApiException e) {
        // Resetting the flag to "2" keeps later payment requests from asking for a deduction. The
        // switch and the deduction row are left as they are.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mNeedPointPayMoney = 0;
        is_integral = "2";
    }

    //获取车位缴费信息  成功
    @Override
    public void getParkingSuccess(Response<PropertyPayParkingBean> response) {
        // Unlike the property reply, this one fills neither the final amount nor the date.
        if (response.getData() != null) {
            PropertyPayParkingBean data = response.getData();
            mTvLicensePlate.setText(data.getLicense_plate());
            mTvCommunityName.setText(data.getCommunity_name());
            mTvPayMoney.setText("¥" + data.getReceivable());
            mTvParkingNumber.setText(data.getParking_number());
            mNeedPayMoney = data.getReceivable();
            mNeedPayId = data.getId();
        }
        //是否禁用按钮
        if(StringUtils.equals("0",mNeedPayId)){
            mButton.setClickable(false);
            mButton.setBackgroundResource(R.color.color_999);
        }else{
            mButton.setClickable(true);
            mButton.setBackgroundResource(R.color.color_bt);
        }
    }
    //获取车位缴费信息  失败
    @Override
    public void getParkingFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mButton.setClickable(false);
        mButton.setBackgroundResource(R.color.color_999);
    }

    //余额支付缴费   成功
    @Override
    public void payMeOrderSuccess(Response<String> response) {
        // finish runs in the dismiss listener, so the user sees the server message before the
        // screen closes.
        TipDialog.show(PropertyPayActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    //余额支付缴费   失败
    @Override
    public void payMeOrderFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //阿里支付缴费  成功
    @Override
    public void payOrderAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        if (response.getData() == null) {
            TipDialog.show(PropertyPayActivity.this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
            return;
        }
        // A data value of "200" is treated as a payment already completed. The screen shows the
        // message and closes without opening Alipay.
        if ("200".equals(response.getData())) {
            TipDialog.show(PropertyPayActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);
            finish();
            return;
        }
        WaitDialog.dismiss();
        // Any other data is the order string. It goes to AliPayActivity as "orderInfo" with type
        // "property_pay", and this screen then closes, so the payment result is handled there.
        Intent intent = new Intent(PropertyPayActivity.this, AliPayActivity.class);
        intent.putExtra("orderInfo", response.getData());
        intent.putExtra("type", "property_pay");
        startActivity(intent);
        finish();
    }

    //阿里支付缴费  失败
    @Override
    public void payOrderAliFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //微信支付缴费  成功
    @Override
    public void payOrderWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        if (response.getData() == null) {
            TipDialog.show(PropertyPayActivity.this, "微信订单号为空", TipDialog.TYPE.ERROR);
            return;
        }
        // Uses the same "200" convention as the Alipay reply: the screen closes without calling
        // WeChat.
        if ("200".equals(response.getData())) {
            TipDialog.show(PropertyPayActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);
            finish();
            return;
        }
        WaitDialog.dismiss();
        // Otherwise the data is the JSON payment parameters, which are parsed and sent to WeChat.
        payWChatPay(response.getData());
    }

    //微信支付缴费  失败
    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    //解析支付参数并调起微信支付
    private void payWChatPay(String payBean) {
        try {
            // Each key below must be present. A missing key or malformed JSON throws, the catch
            // shows a toast, and no request is sent.
            JSONObject jsonObject = new JSONObject(payBean);
            PayReq req = new PayReq();
            req.appId = jsonObject.getString("appid");
            req.partnerId = jsonObject.getString("partnerid");
            req.prepayId = jsonObject.getString("prepayid");
            req.nonceStr = jsonObject.getString("noncestr");
            req.timeStamp = jsonObject.getString("timestamp");
            req.packageValue = jsonObject.getString("package");
            req.sign = jsonObject.getString("sign");
            // extData is a fixed string and does not depend on the reply.
            req.extData = "app data"; // optional
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            mMsgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(PropertyPayActivity.this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }

    //支付  选择支付方式
    private void paymentOrder() {
        //判断是否选择支付方式
        if ("ali".equals(mSelectType)) {
            //判断是否支持支付宝的支付
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PropertyPayActivity.this)) {
                //请求支付宝支付
                WaitDialog.show(PropertyPayActivity.this, "正在请求...");
                // The presenter receives the bill ID and the points flag. The amount itself is not
                // sent from this screen.
                mPropertyPayPresenter.payAliOrder(mNeedPayId,is_integral);
            } else {
                TipDialog.show(PropertyPayActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else if ("wchat".equals(mSelectType)) {
            //判断是否支持微信的支付
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PropertyPayActivity.this)) {
                //请求微信支付
                WaitDialog.show(PropertyPayActivity.this, "正在请求...");
                mPropertyPayPresenter.payWChatOrder(mNeedPayId,is_integral);
            } else {
                TipDialog.show(PropertyPayActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            //余额付款
            if (isSetPayPwd) {
                //输入密码提交
                showInputPwdDialog();
            } else {
                //去设置密码
                showSetPwdDialog();
            }
        }
    }

    /**
     * 输入支付密码的dialog
     */
    private void showInputPwdDialog() {
        // The dialog is created anew on each click and is not kept in a field.
        final PayPasswordDialog dialog = new PayPasswordDialog(PropertyPayActivity.this, R.style.pwd_input_dialog);
        dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String pwd) {
                // Closes the password dialog before the wait dialog opens. The typed password
                // passes through EncryptorUtils.zgPwd before it reaches the presenter.
                dialog.dismiss();
                WaitDialog.show(PropertyPayActivity.this, "正在请求...");
                mPropertyPayPresenter.payMeOrder(mNeedPayId, EncryptorUtils.zgPwd(pwd),is_integral);
            }
        });
        dialog.show();
    }

    /**
     * 设置支付密码的dialog
     */
    private void showSetPwdDialog() {
        // "去设置" opens InputPayPwdActivity and closes this screen, so the bill loads again only
        // when the screen is reopened.
        MessageDialog.show(this, "提示", "请先设置支付密码", "去设置", "取消")
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                startActivity(new Intent(PropertyPayActivity.this, InputPayPwdActivity.class));
                finish();
                return false;
            }
        }).show();
    }
    @Override
    protected int getContentView() {
        // The layout must contain every view ID bound above, or the ButterKnife binding fails.
        return R.layout.activity_property_pay;
    }
}
