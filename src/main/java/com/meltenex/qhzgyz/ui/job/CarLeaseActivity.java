/*
 * Runs the parking-space lease screen. It loads the user's base info and lease-length options
 * through CarLeasePresenter, and lets the user pick a space on a result-returning screen and a
 * lease length in a picker. The presenter prices each complete pair. A validated form, with up to
 * two plates joined into one string, is sent as a pay order by the Alipay or WeChat route chosen
 * in a balance dialog. Presenter callbacks drive all UI updates. mPayMoney is set only by a
 * successful price computation and gates payment, while a failed computation resets the space and
 * month choice.
 */
package com.meltenex.qhzgyz.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.common.IDCardUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.bean.job.CarLeaseComputeResultBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.SelectOptionDataSetCommon;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.ui.job.pv.presenter.CarLeasePresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.license.LicensePlatePopup;
import com.meltenex.qhzgyz.widght.dialog.license.LicensePlatePopupListener;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CarLeasePresenter.class)
public class CarLeaseActivity extends BaseMvpActivity<CarLeasePresenter> implements CarLeaseView {

    @BindView(R.id.ll_car_lease_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_car_lease_user_name)
    TextView mTvUserName;
    @BindView(R.id.ll_car_lease_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.tv_car_lease_discount_month)
    TextView mTvDiscountMonth;
    @BindView(R.id.tv_car_lease_discount_time)
    TextView mTvDiscountTime;
    @BindView(R.id.et_car_lease_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.sfl_car_lease)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.tv_car_lease_parking_name)
    TextView mTvParkingName;
    @BindView(R.id.tv_car_lease_count_days)
    TextView mTvComputeCountDays;
    @BindView(R.id.tv_car_lease_parking_lease_amount)
    TextView mTvParkingLeaseAmount;
    @BindView(R.id.tv_car_lease_standard_amount)
    TextView mTvStandardAmount;
    @BindView(R.id.tv_car_lease_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_car_lease_discount_money)
    TextView mTvDiscountMoney;

    @BindView(R.id.tv_car_lease_number_one)
    TextView mTvNumberOne;
    @BindView(R.id.tv_car_lease_number_two)
    TextView mTvNumberTwo;
    @BindView(R.id.ll_car_lease_number_two)
    LinearLayout mLlLpNumberTwo;
    @BindView(R.id.iv_car_lease_agreement_select)
    ImageView mIvAgreementSelect;

    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.bt_car_lease_submit)
    Button mBtCarLeaseSubmit;

    private CarLeasePresenter mCarLeasePresenter;
    /**
     * WeChat API handle created in init and used only by payWChatPay to send the payment request.
     */
    private IWXAPI mMsgApi;

    //选择车位的id
    private String mSelectParkingId = "";
    //选择租赁时长
    private String mLease_month = "";
    //实付金额
    private String mPayMoney = "";

    //车牌号码
    private String mLpNumberOne = "";
    /**
     * Second plate. The row's delete button clears it, so a removed second plate never reaches
     * submission.
     */
    private String mLpNumberTwo = "";

    /**
     * Plates joined by ZgStringUtils.listToStr just before the pay dialog opens, then passed
     * unchanged to both payment routes.
     */
    private String parking_provisional_plate = "";

    /**
     * Lease-length options rebuilt by getInfoSuccess; if the list is empty, the lease picker shows
     * an error tip instead of opening.
     */
    private List<SelectOptionDataSetCommon> mListLeaseMonth = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_car_lease;
    }

    @Override
    public void init() {
        //loading
        mStatefulLayout.showLoading();

        // Created here so the handle exists by the time paySuccess takes the WeChat route.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        mCarLeasePresenter = getPresenter();
        mTvTitle.setText("车位租赁");
        mTvRight.setText("缴费记录");

        // The loading state stays up until getInfoSuccess or getInfoFail switches the stateful
        // layout to content or error.
        mCarLeasePresenter.getData();
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_car_lease_parking,
            R.id.tv_car_lease_agreement, R.id.bt_car_lease_submit, R.id.iv_car_lease_agreement_select,
            R.id.tv_car_lease_count_days, R.id.tv_car_lease_number_one, R.id.tv_car_lease_number_two,
            R.id.iv_car_lease_number_two_del, R.id.iv_car_lease_number_one_add})
    public void viewOnclik(View view) {
        // Every clickable control shares this handler; each branch either opens a screen, toggles
        // local state, or starts a dialog or the submission.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, CarLeaseRecordActivity.class));
                break;
            case R.id.ll_car_lease_parking:
                // Request code 888 is matched in onActivityResult, which reads the chosen space's
                // id and display name from the result.
                startActivityForResult(new Intent(this, CarLeaseParkingActivity.class), 888);
                break;
            case R.id.tv_car_lease_agreement:
                Intent agreementIntent = new Intent(this, CarLeaseAgreementActivity.class);
                agreementIntent.putExtra("web_title", "车位租赁协议");
                agreementIntent.putExtra("web_url", "http://docs.example/doc/property/parking_lease.html");
                startActivity(agreementIntent);
                break;
            case R.id.iv_car_lease_agreement_select:
                // Toggles the agreement mark; submitData refuses to continue until this image view
                // is selected.
                mIvAgreementSelect.setSelected(!mIvAgreementSelect.isSelected() ? true : false);
                break;
            case R.id.bt_car_lease_submit:
                submitData();
                break;
            case R.id.tv_car_lease_count_days:
                showLeaseMonthDialog();
                break;
            case R.id.tv_car_lease_number_one:
                showInputLicensePlate("one");
                break;
            case R.id.tv_car_lease_number_two:
                showInputLicensePlate("two");
                break;
            case R.id.iv_car_lease_number_one_add:
                // Only reveals the second plate row. There is no third row, so taps after it is
                // visible change nothing.
                if (View.GONE == mLlLpNumberTwo.getVisibility()) {
                    mLlLpNumberTwo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_car_lease_number_two_del:
                // Hiding the row also clears its stored plate and text, so the removed plate is
                // left out of submission.
                mLlLpNumberTwo.setVisibility(View.GONE);
                mLpNumberTwo = "";
                mTvNumberTwo.setText("");
                break;
        }
    }

    /**
     * Opens a single-column option picker over mListLeaseMonth. Choosing an entry stores its code
     * as the lease month and starts a price computation.
     */
    private void showLeaseMonthDialog() {
        if (mListLeaseMonth.size() == 0) {
            TipDialog.show(this, "获取时长信息失败", TipDialog.TYPE.ERROR);
            return;
        }
        //设置分割线颜色
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(this);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(Color.parseColor("#88C947"));


        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedData) {
                // Guards against an empty or out-of-range index before reading the list; for
                // example, position {2} with only two options is ignored.
                if (position.length > 0 && position[0] >= 0 && mListLeaseMonth.size() > position[0]) {
                    SelectOptionDataSetCommon optionDataSet = mListLeaseMonth.get(position[0]);
                    mTvComputeCountDays.setText(optionDataSet.getName());
                    // computeData and payOrder receive the code, not the display name; for
                    // example, the option shown as '6个月' stores '6'.
                    mLease_month = optionDataSet.getCode();
                    // Prices only if a space is already chosen; otherwise computeMoney does
                    // nothing until the space arrives.
                    computeMoney();
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(decoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择");
        picker.setData(mListLeaseMonth);
        picker.show();
    }

    /**
     * Checks the form in a fixed order: ID number present, ID number valid, space chosen, at least
     * one plate, price known, agreement ticked. The first failing check's message is shown as a
     * warning. Only when all checks pass does it join the plates and open the pay dialog.
     */
    private void submitData() {
        String showMsg = "";
        if (ZgStringUtils.inputIsEmpty(mEtIdNumber)) {
            showMsg = "请输入身份证号码";
        } else if (!IDCardUtils.validateCard(mEtIdNumber.getText().toString())) {
            showMsg = "请输入正确的身份证号码";
        } else if (StringUtils.isBlank(mSelectParkingId)) {
            showMsg = "请选择车位";
        } else {
            List<String> listLp = new ArrayList<>();
            if (StringUtils.isNotBlank(mLpNumberOne)) {
                listLp.add(mLpNumberOne);
            }
            if (StringUtils.isNotBlank(mLpNumberTwo)) {
                listLp.add(mLpNumberTwo);
            }
            //至少输入一个车牌号
            if (listLp.size() == 0) {
                showMsg = "至少输入一个车牌号";
            } else if (StringUtils.isBlank(mPayMoney)) {
                showMsg = "获取金额失败";
            } else if (!mIvAgreementSelect.isSelected()) {
                showMsg = "请阅读并勾选协议";
            } else {
                //支付
                parking_provisional_plate = ZgStringUtils.listToStr(listLp);
                showPayDialog();
                // Without this return, the tip below would also fire, with an empty message.
                return;
            }
        }
        TipDialog.show(this, showMsg, TipDialog.TYPE.WARNING);
    }

    private void showPayDialog() {
        // Re-checks the price before showing the dialog, because the dialog displays mPayMoney as
        // the amount to pay.
        if (StringUtils.isBlank(mPayMoney)) {
            TipDialog.show(this, "获取订单信息失败", TipDialog.TYPE.ERROR);
            return;
        }
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle args = new Bundle();
        args.putString("good_order_type", "车位租赁订单");
        args.putString("real_pay_money", "" + mPayMoney);
        payBalanceFragment.setArguments(args);
        // Both buttons lead to payAliOrWchatOrder, which reads the space, ID number, month and
        // plates from fields at request time.
        payBalanceFragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextWchat() {
                //微信支付
                payAliOrWchatOrder("wchat");
            }

            @Override
            public void payNextAli() {
                //阿里支付
                payAliOrWchatOrder("ali");
            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    /**
     * 支付阿里或微信
     *
     * @param payType 支付方式  wchat  ali
     */
    private void payAliOrWchatOrder(String payType) {
        // The pay-type code sent to the presenter is '1' for Alipay and '2' for WeChat, and
        // paySuccess branches on the same codes. Each route first checks that the matching app is
        // installed; if it is not, the route only shows a warning.
        if ("ali".equals(payType)) {
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(this)) {
                // This wait dialog is dismissed in paySuccess.
                WaitDialog.show(this, "正在请求...");
                mCarLeasePresenter.payOrder(mSelectParkingId, mEtIdNumber.getText().toString(), mLease_month,
                        parking_provisional_plate, "1");
            } else {
                TipDialog.show(this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(this)) {
                WaitDialog.show(this, "正在请求...");
                //调用微信支付
                mCarLeasePresenter.payOrder(mSelectParkingId, mEtIdNumber.getText().toString(), mLease_month,
                        parking_provisional_plate, "2");
            } else {
                TipDialog.show(this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    /**
     * 计算金额
     */
    private void computeMoney() {
        // Needs both a space and a lease month. It is called after either one is chosen, so the
        // price is computed when the second arrives, whichever order the user picks in.
        if (StringUtils.isNotBlank(mSelectParkingId) && StringUtils.isNotBlank(mLease_month)) {
            WaitDialog.show(this, "正在请求...");
            mCarLeasePresenter.computeData(mSelectParkingId, mLease_month);
        }
    }

    /**
     * 弹出输入车牌号
     *
     * @param type one  two
     */
    private void showInputLicensePlate(final String type) {
        // Shows the plate-entry popup at the bottom of the screen at full width. The type string
        // decides which plate field the entered number fills, and any value other than 'one' or
        // 'two' is ignored.
        LicensePlatePopup pop = new LicensePlatePopup(this);
        pop.setBgAlpha(0.5f);
        pop.setWidth(ScreenUtils.getScreenWidth());
        pop.setLicensePlatePopupListener(new LicensePlatePopupListener() {
            @Override
            public void inputNumber(String number) {
                if ("one".equals(type)) {
                    mLpNumberOne = number;
                    mTvNumberOne.setText(mLpNumberOne);
                } else if ("two".equals(type)) {
                    mLpNumberTwo = number;
                    mTvNumberTwo.setText(mLpNumberTwo);
                }
            }
        });
        pop.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the user name, the discount block and the lease-length options from the base info,
     * then switches the layout to content.
     */
    @Override
    public void getInfoSuccess(CarLeaseBaseInfoBean bean) {
        mTvUserName.setText(bean.getNick_name());

        //是否有优惠
        if ("1".equals(bean.getIs_disable())) {
            // A value of '1' shows the discount block with month and distribution time; any other
            // value, including null, hides it.
            mLlDiscount.setVisibility(View.VISIBLE);
            mTvDiscountMonth.setText(bean.getMonth() + bean.getMonth_name());
            mTvDiscountTime.setText("派发时间:   " + bean.getDistribute());
        } else {
            mLlDiscount.setVisibility(View.GONE);
        }

        //时长
        mListLeaseMonth.clear();
        // The list was cleared first, so a repeated load does not duplicate options. A null list
        // leaves it empty, which the lease picker later reports. For example, months ['3','12']
        // become options named '3个月' and '12个月' with codes '3' and '12'.
        if (null != bean.getLease_month()) {
            for (String month : bean.getLease_month()) {
                mListLeaseMonth.add(new SelectOptionDataSetCommon(month + "个月", month));
            }
        }

        showStateLayout(true, "");
    }

    @Override
    public void getInfoFail(String message) {
        showStateLayout(false, message);
    }

    @Override
    public void computeSuccess(CarLeaseComputeResultBean bean) {
        // Shows the server-computed figures. The count-days text replaces the month name the
        // picker had written into the same view.
        WaitDialog.dismiss();
        mTvComputeCountDays.setText(bean.getCount_days());
        mTvParkingLeaseAmount.setText(bean.getParking_lease_amount());
        mTvStandardAmount.setText(bean.getStandard_amount());
        mTvPayMoney.setText(bean.getStandard_total_amount());
        // The only place mPayMoney gets a value, so payment can start only after a successful
        // computation.
        mPayMoney = bean.getStandard_total_amount();
        mTvDiscountMoney.setText(bean.getDiscount_total_amount());
    }

    @Override
    public void computeFail(String message) {
        TipDialog.show(this, message, TipDialog.TYPE.ERROR);
        // A failed price wipes the space and month selection, so the user must choose both again
        // before a new computation can run.
        computeFailClearData();
    }

    @Override
    public void paySuccess(String data, String mPayType) {
        WaitDialog.dismiss();
        // mPayType is the code the presenter was given. '1' hands the order string to
        // AliPayActivity and closes this screen; any other value treats data as WeChat payment
        // parameters.
        if ("1".equals(mPayType)) {
            Intent aliPayIntent = new Intent(this, AliPayActivity.class);
            aliPayIntent.putExtra("orderInfo", data);
            aliPayIntent.putExtra("type", "car_lease");
            startActivity(aliPayIntent);
            finish();
        } else {
            payWChatPay(data);
        }
    }

    @Override
    public void payFail(String message) {
        TipDialog.show(this, message, TipDialog.TYPE.ERROR);
    }

    /**
     * 计算失败，清空数据
     */
    private void computeFailClearData() {
        // Resets the space and lease-month selection and sets every amount view to 0.00. It also
        // clears mPayMoney, so submitData then reports the missing price.
        mTvParkingName.setText("");
        mSelectParkingId = "";
        mLease_month = "";
        mTvComputeCountDays.setText("");
        mTvParkingLeaseAmount.setText("0.00");
        mTvStandardAmount.setText("0.00");
        mTvPayMoney.setText("0.00");
        mTvDiscountMoney.setText("0.00");
        mPayMoney = "";
    }

    /**
     * 设置视图显示
     *
     * @param showContent 是否显示正常数据
     * @param message     错误信息
     */
    private void showStateLayout(boolean showContent, String message) {
        // Skips the update when the stateful layout is not bound.
        if (null != mStatefulLayout) {
            mStatefulLayout.showStateLayout(showContent, message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the parking-picker result (code 888) that comes back with RESULT_OK and a
        // data intent. Both extras must be present, otherwise the previous selection is kept and
        // no price is computed.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK && null != data) {
            if (null != data.getStringExtra("id") && null != data.getStringExtra("parking_id")) {
                mSelectParkingId = data.getStringExtra("id");
                mTvParkingName.setText(data.getStringExtra("parking_id"));
                //计算
                computeMoney();
            }
        }
    }

    /**
     * Records 'car_lease' as the WeChat pay type through UserDataManager before sending, then
     * builds a PayReq from the server data. A null request shows a warning and sends nothing.
     */
    private void payWChatPay(String data) {
        UserDataManager.cacheSpWchatType("car_lease", "");

        PayReq request = AppDataProvider.getWchatPayReq(data);
        if (null != request) {
            mMsgApi.sendReq(request);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
