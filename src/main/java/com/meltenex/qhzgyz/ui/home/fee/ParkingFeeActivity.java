/*
 * Runs the parking-space service fee screen. On init it fills the user header from default shared
 * preferences and asks the presenter for fee data. getParkingSuccess fills the space list and the
 * mIsPayStatus flag, and that flag gates every other click. Picking a space or changing the count
 * calls getCalculation, whose result sets mNeedPayAmount and the detail block. The pay button
 * opens PayBalanceFragment. An Alipay or WeChat choice asks the presenter for an order, and its
 * callback either closes the screen or hands the order to AliPayActivity or to the WeChat SDK.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.meltenex.qhzgyz.bean.fee.ParkingFeeBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeCalculationBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeNumberBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.ParkingFeePresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.ParkingFeeView;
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
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The annotation names the presenter type; init obtains the instance through getPresenter instead
 * of constructing one.
 */
@CreatePresenter(presenter = ParkingFeePresenter.class)
public class ParkingFeeActivity extends BaseMvpActivity<ParkingFeePresenter> implements ParkingFeeView {

    @BindView(R.id.sfl_parking_fee)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;

    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;

    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;

    @BindView(R.id.tv_parking_fee_community_name)
    TextView mTvCommunityName;

    @BindView(R.id.tv_parking_fee_number)
    TextView mTvNumber;

    @BindView(R.id.tv_parking_fee_rate)
    TextView mTvRate;

    @BindView(R.id.ll_parking_fee_type_info)
    LinearLayout mLlInfo;

    @BindView(R.id.tv_parking_fee_license_plate)
    TextView mTvLicensePlate;

    @BindView(R.id.tv_parking_fee_standard_amount)
    TextView mTvStandardAmount;

    @BindView(R.id.tv_parking_fee_discount_amount)
    TextView mTvDiscountAmount;

    @BindView(R.id.tv_parking_fee_discount_close_date)
    TextView mTvDiscountCloseDate;

    @BindView(R.id.tv_parking_fee_start_date)
    TextView mTvStartDate;

    @BindView(R.id.tv_parking_fee_end_date)
    TextView mTvEndDate;

    @BindView(R.id.tv_parking_fee_pay_amount)
    TextView mTvPayAmount;

    @BindView(R.id.bt_parking_fee_ok)
    Button mBtParkingFeeOk;

    @BindView(R.id.tv_parking_fee_type_num)
    TextView mTvTypeNum;

    /**
     * Set in init and used for every request in this class, so no click or picker callback may run
     * before init.
     */
    private ParkingFeePresenter mParkingFeePresenter;

    //选择的数量
    private int mTypeNumInt = 1;
    //选中车位的id
    private String mSelectNumber = "";
    //车位列表
    private List<ParkingFeeNumberBean> mNumberBeanList = new ArrayList<>();
    //是否能支付
    private boolean mIsPayStatus = false;
    //需要支付的金额
    private double mNeedPayAmount = 0;

    /**
     * Created once in init and used only by payWChatPay to send the payment request.
     */
    private IWXAPI mMsgApi;

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_fee;
    }

    @Override
    public void init() {

        // The loading view stays until getParkingSuccess or getParkingFail calls showStateLayout,
        // which swaps in the content or the empty view.
        mStatefulLayout.showLoading();

        mParkingFeePresenter = getPresenter();

        mTvTitle.setText("车位服务费");

        mTvRight.setText("缴费明细");
        // The payment detail link stays hidden until fee data loads; only getParkingSuccess with
        // non-null data makes it visible.
        mTvRight.setVisibility(View.GONE);

        mTvUserPhone.setVisibility(View.GONE);

        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Defaults to 0 when the intent carries no pushId, and that 0 is passed to
        // clearNotificationById unchanged.
        int pushId = getIntent().getIntExtra("pushId", 0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(pushId);

        // Both values default to an empty string when not stored; a blank photo falls back to the
        // default icon resource.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        String photo = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(photo)) {
            GlideUtil.showImgImageView(this, photo, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }

        // The fee detail block stays hidden until a calculation succeeds; calculationSuccess shows
        // it and calculationFail hides it again.
        mLlInfo.setVisibility(View.GONE);

        // This is the only fee load. Its callbacks fill mNumberBeanList and mIsPayStatus, which
        // the click handler checks.
        mParkingFeePresenter.getParkingFee();

    }

    @OnClick({R.id.common_back, R.id.common_right,
            R.id.ll_parking_fee_number, R.id.tv_parking_fee_type_num_add,
            R.id.tv_parking_fee_type_num_sub, R.id.bt_parking_fee_ok})
    public void viewOnclik(View view) {

        // Back and the payment detail link work whatever the pay status is; all other ids fall to
        // the guarded branch below.
        if (view.getId() == R.id.common_back) {
            finish();
        } else if (view.getId() == R.id.common_right) {
            //缴费明细
            Intent intent = new Intent(this, PropertyListActivity.class);
            // PropertyListActivity receives "parking_car" under the "type" extra.
            intent.putExtra("type", "parking_car");
            startActivity(intent);

        } else {

            // While mIsPayStatus is false (fee status "1", or data not yet loaded), the space
            // picker, counter and pay button do nothing.
            if (!mIsPayStatus) return;

            if (view.getId() == R.id.ll_parking_fee_number) {
                //选择车位编号
                if (mNumberBeanList.size() > 0) {
                    showNumberListDialog();
                } else {
                    TipDialog.show(this, "暂无车位信息", TipDialog.TYPE.WARNING);
                }
            } else if (view.getId() == R.id.tv_parking_fee_type_num_add) {
                //加
                if (StringUtils.isBlank(mSelectNumber)) {
                    TipDialog.show(this, "请先选择车位", TipDialog.TYPE.WARNING);
                    return;
                }
                // Each press adds one and recalculates at once. For example, count 1 becomes 2,
                // getCalculation("2", id) runs, and calculationSuccess later dismisses the wait
                // dialog.
                mTypeNumInt++;
                mTvTypeNum.setText(mTypeNumInt + "");

                WaitDialog.show(ParkingFeeActivity.this, "正在计算...");
                //请求计算
                mParkingFeePresenter.getCalculation(mTypeNumInt + "", mSelectNumber);

            } else if (view.getId() == R.id.tv_parking_fee_type_num_sub) {
                //减
                if (StringUtils.isBlank(mSelectNumber)) {
                    TipDialog.show(this, "请先选择车位", TipDialog.TYPE.WARNING);
                    return;
                }

                mTypeNumInt--;
                // The count never goes below 1. Pressing minus at 1 drops it to 0, resets it to 1,
                // and still sends a calculation for 1.
                if (mTypeNumInt < 1) mTypeNumInt = 1;
                mTvTypeNum.setText(mTypeNumInt + "");

                WaitDialog.show(ParkingFeeActivity.this, "正在计算...");
                //请求计算
                mParkingFeePresenter.getCalculation(mTypeNumInt + "", mSelectNumber);

            } else if (view.getId() == R.id.bt_parking_fee_ok) {
                //立即缴费
                if (StringUtils.isBlank(mSelectNumber)) {
                    TipDialog.show(this, "请先选择车位", TipDialog.TYPE.WARNING);
                    return;
                } else if (mNeedPayAmount <= 0) {
                    TipDialog.show(this, "计算支付失败", TipDialog.TYPE.WARNING);
                    return;
                }

                //支付选择
                payShowDialog();
            }
        }


    }

    /**
     * 支付
     */
    private void payShowDialog() {
        // Unlike the click handler's check, a non-positive amount here closes the whole screen
        // once the tip is dismissed.
        if (mNeedPayAmount <= 0) {
            TipDialog.show(this, "计算出错", TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    ParkingFeeActivity.this.finish();
                }
            });
            return;
        }
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();

        Bundle bundle = new Bundle();
        // The amount goes in twice, as a double and as a string built by concatenation; for
        // example, 120.5 becomes "120.5".
        bundle.putString("good_order_type", "车位费");
        bundle.putDouble("pay_money", mNeedPayAmount);
        bundle.putString("real_pay_money", mNeedPayAmount + "");

        payBalanceFragment.setArguments(bundle);

        payBalanceFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextMe() {
            }

            @Override
            public void payNextAli() {

                // Both pay requests send the current count and the selected space id, not
                // mNeedPayAmount. The request only goes out when the payment app is detected;
                // otherwise a warning tip is shown.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(ParkingFeeActivity.this)) {
                    WaitDialog.show(ParkingFeeActivity.this, "正在请求...");
                    mParkingFeePresenter.payAli(mTypeNumInt + "", mSelectNumber);
                } else {
                    TipDialog.show(ParkingFeeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }

            }

            @Override
            public void payNextWchat() {

                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(ParkingFeeActivity.this)) {
                    WaitDialog.show(ParkingFeeActivity.this, "正在请求...");
                    mParkingFeePresenter.payWchat(mTypeNumInt + "", mSelectNumber);
                } else {
                    TipDialog.show(ParkingFeeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }

            }

            @Override
            public void payCancel() {
            }
        });

        // The fragment is shown under a fixed tag through the support fragment manager.
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }


    /**
     * 选择车位
     */
    private void showNumberListDialog() {

        // The picker's center line uses #88C947 with zero margins; the interceptor below applies
        // this decoration to each PickerView.
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] selectedDataSet) {

                // Guards against an empty selection or an index past the end of the list, for
                // example after a reload shortened mNumberBeanList.
                if (selectedIndex.length > 0 && selectedIndex[0] >= 0 && mNumberBeanList.size() > selectedIndex[0]) {

                    int index = selectedIndex[0];
                    ParkingFeeNumberBean feeBeanChild = mNumberBeanList.get(index);

                    // Only a space with status "2" can be chosen. The label shows its parking_id,
                    // but the stored mSelectNumber is its id, which calculation and payment send.
                    // Any other status shows the bean's own message.
                    if (StringUtils.equals("2", feeBeanChild.getStatus())) {

                        mTvNumber.setText(feeBeanChild.getParking_id());
                        mSelectNumber = feeBeanChild.getId();

                        // The wait dialog is dismissed only in calculationSuccess with data; the
                        // failure paths replace it with a tip that closes the screen.
                        WaitDialog.show(ParkingFeeActivity.this, "正在计算...");
                        //请求计算
                        mParkingFeePresenter.getCalculation(mTypeNumInt + "", mSelectNumber);

                    } else {

                        TipDialog.show(ParkingFeeActivity.this, feeBeanChild.getMsg(), TipDialog.TYPE.WARNING);
                    }
                }
            }
        }).setInterceptor(new BasePicker.Interceptor<PickerView>() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(decoration);
            }
        }).create();

        picker.getTopBar().getTitleView().setText("请选择");
        // The space beans are handed to the picker directly, so they serve as its option data
        // sets.
        picker.setData(mNumberBeanList);
        picker.show();
    }


    @Override
    public void getParkingSuccess(Response<ParkingFeeBean> response) {

        // Clearing first keeps a reload from duplicating spaces. With null data or null children
        // the list stays empty, and tapping the space row then shows a no-space warning.
        mNumberBeanList.clear();

        if (response.getData() != null) {

            ParkingFeeBean feeBean = response.getData();

            if (feeBean.getChildren() != null) {
                mNumberBeanList.addAll(feeBean.getChildren());
            }

            mTvCommunityName.setText(feeBean.getCommunity_name());
            mTvRate.setText(feeBean.getRate());
            // Status "1" disables payment; any other status value enables it.
            if (StringUtils.equals("1", feeBean.getStatus())) {
                mIsPayStatus = false;
            } else {
                mIsPayStatus = true;
            }

            mTvRight.setVisibility(View.VISIBLE);
            // Success and failure both go through showStateLayout, so the loading view is always
            // replaced.
            showStateLayout(false, "");
        } else {
            mTvRight.setVisibility(View.GONE);
            showStateLayout(true, "获取详情失败");
        }

    }

    @Override
    public void getParkingFail(ApiException e) {
        mTvRight.setVisibility(View.GONE);
        showStateLayout(true, e.getDisplayMessage());
    }

    /**
     * The null check protects against a call after the bound view is gone; an error shows the
     * empty view with msg, and otherwise the content view is shown.
     */
    private void showStateLayout(boolean errorStatus, String msg) {
        if (mStatefulLayout != null) {
            if (errorStatus) {
                mStatefulLayout.showEmpty(msg);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @Override
    public void calculationSuccess(Response<ParkingFeeCalculationBean> response) {

        // The detail block is made visible before the data is checked. With null data the screen
        // closes once the tip is dismissed.
        mLlInfo.setVisibility(View.VISIBLE);

        if (response.getData() != null) {

            ParkingFeeCalculationBean calculationBean = response.getData();

            mTvLicensePlate.setText(calculationBean.getLicense_plate());
            mTvStandardAmount.setText(calculationBean.getStandard_amount());
            mTvDiscountAmount.setText(calculationBean.getDiscount_amount());
            mTvDiscountCloseDate.setText(calculationBean.getDiscount_close_date());
            mTvStartDate.setText(calculationBean.getStart_date());
            mTvEndDate.setText(calculationBean.getEnd_date());
            mTvPayAmount.setText(calculationBean.getPay_amount());

            //应支付的金额
            if (com.xuexiang.xutil.common.StringUtils.isNumber(calculationBean.getPay_amount())) {
                mNeedPayAmount = com.xuexiang.xutil.common.StringUtils.toDouble(calculationBean.getPay_amount(), 0.0);
            }

            WaitDialog.dismiss();
        } else {
            TipDialog.show(this, "计算失败", TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
                @Override
                public void onDismiss() {
                    ParkingFeeActivity.this.finish();
                }
            });
        }

    }

    @Override
    public void calculationFail(ApiException e) {
        // Any calculation failure hides the details and closes the screen after the server's
        // message is dismissed.
        mLlInfo.setVisibility(View.GONE);

        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                ParkingFeeActivity.this.finish();
            }
        });
    }

    @Override
    public void payMeSuccess(Response<String> response) {

        // A success tip shows the server message and closes the screen on dismiss; the fail path
        // below leaves the screen open.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                ParkingFeeActivity.this.finish();
            }
        });
    }

    @Override
    public void payMeFail(ApiException e) {
        // Only the error tip is shown, so the user can choose another payment method.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payAliSuccess(Response<String> response) {

        // The whole response is logged before its data is examined.
        Logger.d("支付宝--->" + response);

        if (response.getData() != null) {

            // Data equal to "200" gets a success tip and the screen finishes. Any other non-null
            // data is passed to AliPayActivity as orderInfo, with "property_pay" as type, and this
            // screen finishes too.
            if ("200".equals(response.getData())) {

                TipDialog.show(ParkingFeeActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);

                finish();

            } else {

                WaitDialog.dismiss();

                Intent intent = new Intent(this, AliPayActivity.class);
                intent.putExtra("orderInfo", response.getData());
                intent.putExtra("type", "property_pay");
                startActivity(intent);

                finish();
            }
        } else {

            // Null data shows an error tip and keeps the screen open, so the request can be
            // retried.
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }

    }

    @Override
    public void payAliFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payWChatSuccess(Response<String> response) {

        Logger.d("微信--->" + response);

        if (response.getData() != null) {

            // Same handling as the Alipay callback: "200" ends the screen, and any other non-null
            // data is treated as the JSON order that payWChatPay parses.
            if ("200".equals(response.getData())) {

                TipDialog.show(ParkingFeeActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);

                finish();

            } else {

                WaitDialog.dismiss();

                payWChatPay(response.getData());
            }
        } else {

            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }

    }

    @Override
    public void payWChatFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void payWChatPay(String data) {

        // The "parking_fee" marker is stored through UserDataManager before the request is sent,
        // so code that reads it later can tell which payment this was.
        UserDataManager.cacheSpWchatType("parking_fee", "");

        try {
            // The data must be a JSON object with the keys appid, partnerid, prepayid, noncestr,
            // timestamp, package and sign. A missing key or invalid JSON throws, and the catch
            // below shows a toast without sending anything.
            JSONObject json = new JSONObject(data);

            PayReq req = new PayReq();
            // 微信开放平台的appid
            req.appId = json.getString("appid");

            // 商户号
            req.partnerId = json.getString("partnerid");

            // 预支付订单
            req.prepayId = json.getString("prepayid");

            // 随机字符串
            req.nonceStr = json.getString("noncestr");

            // 时间戳
            req.timeStamp = json.getString("timestamp");

            // 扩展字段
            req.packageValue = json.getString("package");

            // 签名
            req.sign = json.getString("sign");

            // 附加数据
            req.extData = "app data";

            // sendReq hands the request to the WeChat app; this method does not receive the
            // payment result.
            mMsgApi.sendReq(req);

        } catch (Exception e) {
            // The stack trace is printed and the user sees a parse error toast; the screen stays
            // open.
            e.printStackTrace();
            ToastYcUtils.showRoundRectToast("解析异常");
        }
    }

}
