/*
 * Drives a property-fee payment screen. It loads the owner's fee details, lets the user change the
 * billing period, the period count, full payment and use of a gift balance, asks the server to
 * recalculate, and then pays through Alipay or WeChat. init fills the owner header from shared
 * preferences and asks PropertyFeePresenter for the fee details and the gift permission; results
 * come back through the PropertyFeeView callbacks below. Four fields form the argument set of
 * every recalculation and payment request: charge type, count, completion flag and the gift
 * image's selected state. The payable amount cached from the latest detail or calculation response
 * is what the pay dialog shows.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeBean;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeCalculationBean;
import com.meltenex.qhzgyz.bean.hom.property.PayPropertyFeeResultBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.PropertyFeePresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.PropertyFeeView;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyListActivity;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * Names PropertyFeePresenter for the base class; init takes the instance from getPresenter and
 * keeps it in mPropertyFeePresenter for every request.
 */
@CreatePresenter(presenter = {PropertyFeePresenter.class})
public class PropertyFeeActivity extends BaseMvpActivity<PropertyFeePresenter> implements PropertyFeeView {

    @BindView(R.id.sfl_property_fee)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    //业主信息
    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;
    //小区信息
    @BindView(R.id.tv_property_fee_community_name)
    TextView mTvCommunityName;
    @BindView(R.id.tv_property_fee_building_address)
    TextView mTvBuildingAddress;
    //房产信息
    @BindView(R.id.tv_property_fee_building_area)
    TextView mTvBuildingArea;
    @BindView(R.id.tv_property_fee_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_property_fee_rate)
    TextView mTvRate;

    @BindView(R.id.tv_property_fee_end_date)
    TextView mTvEndDate;
    @BindView(R.id.ll_property_fee_discount_amount)
    LinearLayout mLlDiscountAmount;
    @BindView(R.id.tv_property_fee_standard_amount)
    TextView mTvStandardAmount;
    @BindView(R.id.tv_property_fee_activ_data)
    TextView mTvActiv_data;
    @BindView(R.id.ll_fee_discount_close_date)
    LinearLayout mLlDiscountCloseDate;
    @BindView(R.id.tv_property_fee_discount_amount)
    TextView mTvDiscountAmount;
    @BindView(R.id.tv_property_fee_discount_close_date)
    TextView mTvDiscountCloseDate;
    //缴费方式
    @BindView(R.id.rg_property_fee_type)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_property_fee_type_title)
    TextView mTvTypeTitle;
    @BindView(R.id.tv_property_fee_type_num)
    TextView mTvTypeNum;
    // Number of periods to pay for. The subtract button keeps it at 1 or more, and each change of
    // charge type resets it to 1.
    private int mTypeNumInt = 1;

    // Charge type code sent with each request: "1" yearly, "2" quarterly and "3" monthly, as set
    // by the radio group listener.
    private String mSelectChargeType = "1";
    private PropertyFeePresenter mPropertyFeePresenter;

    @BindView((R.id.iv_property_fee_is_complete))
    ImageView mIvIsComplete;
    @BindView((R.id.tv_property_fee_bonus_points))
    TextView mTvBonusPoints;
    @BindView((R.id.tv_property_fee_pay_amount))
    TextView mTvPayAmount;

    @BindView(R.id.ll_property_fee_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tv_property_fee_remark)
    TextView mmTvRemark;
    // Stays false until a fee-detail response arrives, and stays false when that response's status
    // is "1". While false, viewOnclik ignores the pay button and every option toggle.
    private boolean mIsPayStatus = false;

    private IWXAPI mMsgApi;
    // Amount handed to the pay dialog. It changes only when a response's pay_amount passes
    // isNumber, so a non-numeric value leaves the last amount in place.
    private double mNeedPayAmount = 0;


    //判断是否完整交费
    private String mIs_completion = "1";
    // Copy of the gift-display flag from checkSuccess, where the value 2 makes the gift row
    // visible.
    private int is_give_display = 0;
    @BindView((R.id.giftsimg))
    ImageView giftsimg;
    @BindView((R.id.giftsll))
    LinearLayout giftsll;
    @BindView((R.id.giftsbalance))
    TextView giftsbalance;
    @BindView((R.id.giftstv))
    TextView giftstv;

    @Override
    protected int getContentView() {
        return R.layout.activity_property_fee;
    }

    @Override
    public void init() {
        // The loading view stays until getPropertySuccess or getPropertyFail replaces it with
        // content or an empty message.
        mStatefulLayout.showLoading();
        mTvRight.setText("缴费明细");
        // The fee-history link and both discount rows start hidden. getPropertySuccess reveals the
        // link after details arrive, and shows the discount rows only when a close date is
        // present.
        mTvRight.setVisibility(View.GONE);
        mTvUserPhone.setVisibility(View.GONE);
        mLlDiscountAmount.setVisibility(View.GONE);
        mLlDiscountCloseDate.setVisibility(View.GONE);
        // This WeChat API handle is what payWChatPay uses to send the payment request.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mPropertyFeePresenter = getPresenter();
        mTvTitle.setText("物业费");
        // A launch from a push notification passes its id so that notification is cleared. Without
        // the extra, id 0 is passed.
        int pushId = getIntent().getIntExtra("pushId", 0);
        new NotificationUtils(this).clearNotificationById(pushId);
        //头像、名称
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        String user_photo_url = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(user_photo_url)) {
            GlideUtil.showImgImageView(this, user_photo_url, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }

        // Switching the billing period resets the count to 1 and recalculates at once, so the
        // amounts shown always match the newly chosen period.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_property_fee_type_year://默认为按年交
                        mSelectChargeType = "1";
                        mTvTypeTitle.setText("按年交");
                        mTypeNumInt = 1;
                        mTvTypeNum.setText("" + mTypeNumInt);
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        // Argument order shared with payAli and payWchat: charge type, period
                        // count, completion flag, then gift flag. The gift flag is "2" when the
                        // gift image is selected and "1" otherwise.
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;
                    case R.id.rb_property_fee_type_season:
                        mSelectChargeType = "2";
                        mTvTypeTitle.setText("按季交");
                        mTypeNumInt = 1;
                        mTvTypeNum.setText("" + mTypeNumInt);
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;
                    case R.id.rb_property_fee_type_month:
                        mSelectChargeType = "3";
                        mTvTypeTitle.setText("按月交");
                        mTypeNumInt = 1;
                        mTvTypeNum.setText("" + mTypeNumInt);
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;
                }
            }
        });
        //获取物业交费详情
        mPropertyFeePresenter.getProperty();
        //是否有赠送权限
        mPropertyFeePresenter.getCheckusegive("2");
    }

    // Back and the fee-history link always respond. Every other bound view acts only after a
    // fee-detail response has set mIsPayStatus to true.
    @OnClick({R.id.common_back, R.id.common_right, R.id.bt_property_fee_ok, R.id.tv_property_fee_type_num_add, R.id.tv_property_fee_type_num_sub, R.id.iv_property_fee_is_complete, R.id.giftsimg})
    public void viewOnclik(View view) {
        if (view.getId() == R.id.common_back) {
            finish();
        } else if (view.getId() == R.id.common_right) {
            Intent intent = new Intent(this, PropertyListActivity.class);
            intent.putExtra("type", "property");
            startActivity(intent);
        } else {
            if (mIsPayStatus) {
                switch (view.getId()) {
                    case R.id.bt_property_fee_ok:
                        payShowDialog();
                        break;
                    case R.id.giftsimg:

                        // The gift image's selected state is flipped first, so the recalculation
                        // below already reads the new gift flag.
                        giftsimg.setSelected(!giftsimg.isSelected());
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;
                    case R.id.iv_property_fee_is_complete://选择是否完整交费
                        // The completion flag follows the image: going from unselected to selected
                        // gives "2", and going back gives "1".
                        mIvIsComplete.setSelected(!mIvIsComplete.isSelected());
                        mIs_completion = mIvIsComplete.isSelected() ? "2" : "1";
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;
                    case R.id.tv_property_fee_type_num_add:
                        mTypeNumInt++;
                        mTvTypeNum.setText("" + mTypeNumInt);
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");

                        break;
                    case R.id.tv_property_fee_type_num_sub:
                        mTypeNumInt--;
                        // Clamps at 1. Pressing subtract at a count of 1 gives 0, which is reset
                        // to 1, and the server is still asked to recalculate.
                        if (mTypeNumInt < 1) {
                            mTypeNumInt = 1;
                        }
                        mTvTypeNum.setText("" + mTypeNumInt);
                        //重新计算金额
                        WaitDialog.show(PropertyFeeActivity.this, "正在计算...");
                        mPropertyFeePresenter.getCalculationProperty(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                        break;

                }
            }

        }
    }

    // Opens the payment chooser with mNeedPayAmount, passed both as a double and as a string. Only
    // the Alipay and WeChat choices trigger a request here.
    private void payShowDialog() {
        PayBalanceFragment dialogShow = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "物业费");
        bundle.putDouble("pay_money", mNeedPayAmount);
        bundle.putString("real_pay_money", "" + mNeedPayAmount);
        dialogShow.setArguments(bundle);
        dialogShow.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextMe() {
            }

            @Override
            public void payNextAli() {
                // The installed-app check runs before the request, so no payment request is sent
                // when Alipay is missing; a warning is shown instead.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PropertyFeeActivity.this)) {
                    //支付宝支付
                    WaitDialog.show(PropertyFeeActivity.this, "正在请求...");
                    mPropertyFeePresenter.payAli(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                } else {
                    TipDialog.show(PropertyFeeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                // Same guard for WeChat: a request goes out only if the WeChat app is present.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PropertyFeeActivity.this)) {
                    //微信支付
                    WaitDialog.show(PropertyFeeActivity.this, "正在请求...");
                    mPropertyFeePresenter.payWchat(mSelectChargeType, "" + mTypeNumInt, mIs_completion, giftsimg.isSelected() ? "2" : "1");
                } else {
                    TipDialog.show(PropertyFeeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }

            }

            @Override
            public void payCancel() {
            }
        });
        dialogShow.show(this.getSupportFragmentManager(), "payBalanceFragment");
    }

    //----------------------------回调方法----------------------------

    @Override
    public void getPropertySuccess(Response<PropertyFeeBean> response) {


        // Null data is handled like a failure: the history link stays hidden and the empty state
        // shows a fixed message.
        if (response.getData() != null) {
            PropertyFeeBean bean = response.getData();
            mTvCommunityName.setText(bean.getCommunity_name());
            mTvBuildingAddress.setText(bean.getBuilding_address());

            mTvBuildingArea.setText(bean.getBuilding_area());
            mTvStartDate.setText(bean.getStart_date());
            mTvRate.setText(bean.getRate());

            mTvStandardAmount.setText(bean.getStandard_amount());
            mTvDiscountAmount.setText(bean.getDiscount_amount());
            mTvActiv_data.setText(bean.getActiv_data());
            mTvEndDate.setText(bean.getEnd_date());

            // The discount amount and close-date rows appear together, and only when the close
            // date is not blank.
            if (StringUtils.isNotBlank(bean.getDiscount_close_date())) {
                mLlDiscountAmount.setVisibility(View.VISIBLE);
                mLlDiscountCloseDate.setVisibility(View.VISIBLE);
            } else {
                mLlDiscountAmount.setVisibility(View.GONE);
                mLlDiscountCloseDate.setVisibility(View.GONE);
            }

            mTvDiscountCloseDate.setText(bean.getDiscount_close_date());

            mTvPayAmount.setText(bean.getPay_amount());

            mTvBonusPoints.setText(bean.getBonus_points());
            // Status "1" locks the screen against paying and recalculating; any other value
            // unlocks it.
            if (StringUtils.equals("1", bean.getStatus())) {
                mIsPayStatus = false;
            } else {
                mIsPayStatus = true;
            }


            if (com.xuexiang.xutil.common.StringUtils.isNumber(bean.getPay_amount())) {
                mNeedPayAmount = com.xuexiang.xutil.common.StringUtils.toDouble(bean.getPay_amount(), 0.0);
            }

            mTvRight.setVisibility(View.VISIBLE);
            // The remark row hides itself when the remarks are blank.
            mLlRemark.setVisibility(StringUtils.isNotBlank(bean.getRemarks()) ? View.VISIBLE : View.GONE);
            mmTvRemark.setText(bean.getRemarks());

            // Content is shown only after every field is filled, replacing the loading view set in
            // init.
            showStateLayout(false, "");
        } else {
            mTvRight.setVisibility(View.GONE);
            showStateLayout(true, "获取详情失败");

        }


    }

    @Override
    public void getPropertyFail(ApiException e) {
        // A failed detail load leaves mIsPayStatus false, so the options and pay button stay
        // inactive, and the history link stays hidden.
        mTvRight.setVisibility(View.GONE);
        showStateLayout(true, e.getDisplayMessage());
    }

    // isShow true shows the empty view with errMsg; false shows the content. Nothing happens when
    // the layout field is null.
    private void showStateLayout(boolean isShow, String errMsg) {
        if (mStatefulLayout != null) {
            if (isShow) {
                mStatefulLayout.showEmpty(errMsg);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @Override
    public void calculationSuccess(Response<PropertyFeeCalculationBean> response) {
        // Refreshes only the amounts, dates and points that depend on the chosen options.
        // Community, building and rate fields from the detail load are left unchanged.
        if (response.getData() != null) {
            PropertyFeeCalculationBean bean = response.getData();
            //重新设置
            mTvStandardAmount.setText(bean.getStandard_amount());
            mTvDiscountAmount.setText(bean.getDiscount_amount());
            mTvDiscountCloseDate.setText(bean.getDiscount_close_date());
            mTvEndDate.setText(bean.getEnd_date());
            mTvBonusPoints.setText(bean.getBonus_points());
            mTvPayAmount.setText(bean.getPay_amount());

            if (com.xuexiang.xutil.common.StringUtils.isNumber(bean.getPay_amount())) {
                mNeedPayAmount = com.xuexiang.xutil.common.StringUtils.toDouble(bean.getPay_amount(), 0.0);
            }
            // The gift row shows the amount deducted as a negative: a give_balance of 20 displays
            // as "-20".
            giftstv.setText("-" + response.getData().getGive_balance());
            // Closes the wait dialog that each option change opened before calling the presenter.
            WaitDialog.dismiss();
        } else {
            // With null data, dismissing the warning starts this screen again from a fresh intent
            // and finishes the current one. All options return to their defaults, and the pushId
            // defaults to 0.
            TipDialog.show(PropertyFeeActivity.this, "计算失败", TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    Intent intent = new Intent(PropertyFeeActivity.this, PropertyFeeActivity.class);
                    PropertyFeeActivity.this.startActivity(intent);
                    PropertyFeeActivity.this.finish();
                }
            });
        }

    }

    @Override
    public void calculationFail(ApiException e) {
        // A failed recalculation closes the screen once the user dismisses the warning, because
        // the amounts shown could no longer be relied on.
        TipDialog.show(PropertyFeeActivity.this, e.getDisplayMessage(), TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                PropertyFeeActivity.this.finish();
            }
        });
    }

    @Override
    public void payAliSuccess(Response<PayPropertyFeeResultBean> response) {
        // pay_status 1 is treated as already paid: a success toast shows and the screen closes
        // without opening Alipay.
        if (response.getData() != null && response.getData().getPay_status() == 1) {
            ToastUtils.toast("支付成功");
            finish();
        } else {
            Logger.d("支付宝--->" + response);
            if (response.getData() != null) {
                WaitDialog.dismiss();
                PayPropertyFeeResultBean resultBean = response.getData();
                // Otherwise the returned pay_params and order number go to AliPayActivity, which
                // carries on the payment, and this screen finishes.
                Intent intent = new Intent(PropertyFeeActivity.this, AliPayActivity.class);
                intent.putExtra("orderInfo", resultBean.getPay_params());
                intent.putExtra("type", "property_pay");
                intent.putExtra("property_order_no", resultBean.getOrder_no());
                startActivity(intent);
                finish();
            } else {
                TipDialog.show(PropertyFeeActivity.this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
            }
        }

    }

    @Override
    public void checkSuccess(Response<JSONObject> response) {
        if (response.getData() == null) {
            return;
        }
        // A flag of 2 shows the gift row. The available gift balance is shown with a yuan sign,
        // for example give_balance 50 shows as "¥50".
        is_give_display = response.getData().getIntValue("is_give_display");
        giftsll.setVisibility(response.getData().getIntValue("is_give_display") == 2 ? View.VISIBLE : View.GONE);

        giftsbalance.setText("¥" + response.getData().getString("give_balance"));
    }

    @Override
    public void payAliFail(ApiException e) {
        // Only the server's message is shown. The screen stays open with mIsPayStatus still true,
        // so the pay dialog can be opened again.
        TipDialog.show(PropertyFeeActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    public void payWChatSuccess(Response<PayPropertyFeeResultBean> response) {
        // Mirrors the Alipay path: pay_status 1 closes the screen; otherwise the returned
        // parameters are used to start a WeChat payment in the same screen.
        if (response.getData() != null && response.getData().getPay_status() == 1) {
            ToastUtils.toast("支付成功");
            finish();
        } else {
            Logger.d("微信--->" + response);
            if (response.getData() != null) {
                WaitDialog.dismiss();
                //转成微信支付的json串
                payWChatPay(response.getData());
            } else {
                TipDialog.show(PropertyFeeActivity.this, "微信订单号为空", TipDialog.TYPE.ERROR);
            }
        }
    }

    @Override
    public void payWChatFail(ApiException e) {
        TipDialog.show(PropertyFeeActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    // Turns pay_params, a JSON string, into a WeChat PayReq and sends it through mMsgApi. The
    // order number is cached under the "property_fee" type before any parsing, so the call happens
    // even if parsing then fails.
    private void payWChatPay(PayPropertyFeeResultBean bean) {
        UserDataManager.cacheSpWchatType("property_fee", bean.getOrder_no());

        try {
            // A missing key or malformed JSON throws org.json's JSONException, which is caught
            // below, and no request is sent.
            org.json.JSONObject resultJsonObject = new org.json.JSONObject(bean.getPay_params());
            PayReq request = new PayReq();
            request.appId = resultJsonObject.getString("appid");
            request.partnerId = resultJsonObject.getString("partnerid");
            request.prepayId = resultJsonObject.getString("prepayid");
            request.nonceStr = resultJsonObject.getString("noncestr");
            request.timeStamp = resultJsonObject.getString("timestamp");
            request.packageValue = resultJsonObject.getString("package");
            request.sign = resultJsonObject.getString("sign");
            request.extData = "app data"; // optional
            mMsgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure shows a short toast and leaves the screen open, so the user can
            // choose a payment method again.
            Toast.makeText(PropertyFeeActivity.this, "解析异常", Toast.LENGTH_SHORT).show();

        }
    }
}
