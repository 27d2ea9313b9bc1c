/*
 * Runs the vacant-house application screen: it loads the user's current application, fills and
 * locks or unlocks the form, and validates and submits a new application or an edit. It shows the
 * approval result and runs meter-photo upload and payment. On load, init asks the info presenter
 * for data, and getSuccess fills the form and decides mIsEdit, which gates date pickers, photo
 * selection and the submit button. A photo goes from selection through onActivityResult to
 * compression, to upload, then to showImgResult, which stores it in the slot named by mImgTyp.
 * Payment goes from the amount dialog, through the installed-app check and payOrder, to
 * paySuccess, which hands the order to the Alipay screen or the WeChat SDK.
 */
package com.meltenex.qhzgyz.ui.job;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.meltenex.qhzgyz.bean.job.VacantBaseInfoBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.common.pv.presenter.UploadPicturePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyListActivity;
import com.meltenex.qhzgyz.ui.job.pv.presenter.VacantBaseInfoPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.VacantBaseInfoView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.PictureSelectUtils;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.TimePicker;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Presenter order in this array fixes the indices read in init: index 0 is the info presenter,
 * index 1 the upload presenter.
 */
@CreatePresenter(presenter = {VacantBaseInfoPresenter.class, UploadPicturePresenter.class})
public class VacantActivity extends BaseMvpActivity implements VacantBaseInfoView, UploadPictureView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.sfl_vacant)
    StatefulLayout mStatefulLayout;


    @BindView(R.id.tv_vacant_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_vacant_building_address)
    TextView mTvBuildingAddress;
    @BindView(R.id.tv_vacant_building_area)
    TextView mTvBuildingArea;
    @BindView(R.id.et_vacant_telephone)
    EditText mEtTelephone;
    @BindView(R.id.tv_vacant_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_vacant_end_time)
    TextView mTvEndTime;
    @BindView(R.id.rg_vacant_decoration_status)
    RadioGroup mRgDecorationStatus;

    @BindView(R.id.et_vacant_water_meter)
    EditText mEtWaterMeter;
    @BindView(R.id.et_vacant_cable_meter)
    EditText mEtCableMeter;
    @BindView(R.id.et_vacant_gas_meter)
    EditText mEtGasMeter;
    @BindView(R.id.et_vacant_remark)
    EditText mEtRemark;
    @BindView(R.id.bt_vacant_submit)
    Button mBtSubmit;
    @BindView(R.id.bt_vacant_submit_pay)
    Button mBtPay;


    @BindView(R.id.ll_vacant_approval_success)
    LinearLayout mLlApprovalSuccess;
    @BindView(R.id.ll_vacant_approval_refuse)
    LinearLayout mLlApprovalRefuse;

    @BindView(R.id.ll_vacant_approval)
    LinearLayout mLlApproval;
    @BindView(R.id.tv_vacant_approval_user_name)
    TextView mTvApprovalUserName;
    @BindView(R.id.tv_vacant_approval_time)
    TextView mTvApprovalTime;
    @BindView(R.id.tv_vacant_approval_status)
    TextView mTvApprovalStatus;
    @BindView(R.id.tv_vacant_approval_refuse_content)
    TextView mTvApprovalRefuseContent;

    @BindView(R.id.tv_vacant_approval_success_is_pay)
    TextView mTvApprovalSuccessIsPay;
    @BindView(R.id.tv_vacant_approval_success_standard_total_amount)
    TextView mTvApprovalSuccessStandardTotalAmount;
    @BindView(R.id.tv_vacant_approval_success_vacant_rate)
    TextView mTvApprovalSuccessVacantRate;
    @BindView(R.id.tv_vacant_approval_success_pay_price)
    TextView mTvApprovalSuccessPayPrice;

    @BindView(R.id.iv_vacant_water_meter_image)
    ShapedImageView mIvWaterMeterImage;
    @BindView(R.id.iv_vacant_cable_meter_image)
    ShapedImageView mIvCableMeterImage;
    @BindView(R.id.iv_vacant_gas_meter_image)
    ShapedImageView mIvGasMeterImage;

    private VacantBaseInfoPresenter mVacantBaseInfoPresenter;
    private UploadPicturePresenter mUploadPicturePresenter;

    // Holds "2" when the first radio button is checked and "1" for the second; the default "2"
    // matches that first button and is sent unchanged unless the user taps or getSuccess replaces
    // it.
    private String mDecorationStatus = "2";//是否装修
    private String mStartTime = "";
    private String mEndTime = "";

    // Set true only in getSuccess, for a first application or when the server allows editing; it
    // is never reset here because the screen is recreated after each successful save.
    private boolean mIsEdit = false;
    // Names which meter photo the next upload belongs to ("water", "cable" or "gas"); set just
    // before the picker opens and read in showImgResult after the upload returns.
    private String mImgTyp = "";
    // Uploaded image paths returned by the server, not local files; submitData requires all three
    // to be non-blank.
    private String mWaterMeterImage = "";
    private String mCableMeterImage = "";
    private String mGasMeterImage = "";

    // Turns the picked Date into the string stored in mStartTime or mEndTime and sent to the
    // presenter.
    private DateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private IWXAPI mMsgApi;
    // Stays empty for a first application, so submitData calls addData; a non-blank id from
    // getSuccess switches it to updateData and is also the order key for payOrder.
    private String mVacantId = "";
    // Filled only when the application is approved and still unpaid; showPayDialog refuses to open
    // while it is blank.
    private String mPayMoney = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_vacant;
    }


    @Override
    public void init() {
        // The loading state stays up until getSuccess or getFail calls showStateLayout.
        mStatefulLayout.showLoading();
        // Kept for payWChatPay, which sends the payment request through this API object.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitle.setText("空置房申请");
        mTvRight.setText("缴费记录");
        mVacantBaseInfoPresenter = (VacantBaseInfoPresenter) getPresenterProviders().getPresenter(0);
        mUploadPicturePresenter = (UploadPicturePresenter) getPresenterProviders().getPresenter(1);
        initListener();

        // The reply arrives in getSuccess or getFail, so init must have looked up both presenters
        // before this call.
        mVacantBaseInfoPresenter.getData();
    }

    private void initListener() {

        // Only taps change mDecorationStatus, because the isPressed check drops the programmatic
        // check() calls made in getSuccess.
        mRgDecorationStatus.setOnCheckedChangeListener((group, checkedId) -> {
            //只处理用户点击触发的选中变化
            if (!group.findViewById(checkedId).isPressed()) return;
            switch (checkedId) {
                case R.id.rg_vacant_decoration_status_y:
                    mDecorationStatus = "2";
                    break;
                case R.id.rg_vacant_decoration_status_n:
                    mDecorationStatus = "1";
                    break;
            }
        });


    }

    // One handler for all click targets; the date rows are gated by mIsEdit here, while the photo
    // rows are gated inside selectPicture.
    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_vacant_start_time, R.id.ll_vacant_end_time, R.id.rl_vacant_water_meter_image
            , R.id.rl_vacant_cable_meter_image, R.id.rl_vacant_gas_meter_image, R.id.bt_vacant_submit, R.id.bt_vacant_submit_pay})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                finish();
                break;
            case R.id.common_right://缴费记录
                Intent intent = new Intent(this, PropertyListActivity.class);
                // Extra passed to the payment-record list screen.
                intent.putExtra("type","property");
                startActivity(intent);
                break;

            case R.id.ll_vacant_start_time://开始时间选择
                // Read-only applications ignore taps on the date rows.
                if (!mIsEdit) return;
                showTimeDialog("start");
                break;

            case R.id.ll_vacant_end_time://结束时间选择
                if (!mIsEdit) return;
                showTimeDialog("end");
                break;

            case R.id.rl_vacant_water_meter_image://选择水表余数照片
                // The slot is set before selectPicture, even when editing is off and no picker
                // opens, but it only matters once an upload succeeds.
                mImgTyp = "water";
                selectPicture();
                break;
            case R.id.rl_vacant_cable_meter_image://选择电表余数照片
                mImgTyp = "cable";
                selectPicture();
                break;
            case R.id.rl_vacant_gas_meter_image://选择燃气表表余数照片
                mImgTyp = "gas";
                selectPicture();
                break;

            case R.id.bt_vacant_submit://申请/修改申请
                submitData();
                break;

            case R.id.bt_vacant_submit_pay://支付
                showPayDialog();
                break;
        }
    }

    // Runs the checks in a fixed order and shows a warning for the first one that fails, so only
    // one message appears per tap. The phone comes first, then the start and end dates, then each
    // meter's reading and photo for water, electricity and gas. The remark is the only optional
    // field.
    private void submitData() {
        String waterImage;
        String cableImage;
        String gasImage;
        String remark;
        if (ZgStringUtils.inputIsEmpty(mEtTelephone)) {//手机号码
            TipDialog.show(this, "请输入手机号", TipDialog.TYPE.WARNING);
        } else {
            String telephone = mEtTelephone.getText().toString();
            // The phone string is read only after the empty check, so isPhoneValid never sees an
            // empty field.
            if (!ZgStringUtils.isPhoneValid(telephone)) {//手机号码校验
                TipDialog.show(this, "请输入正确的手机号", TipDialog.TYPE.WARNING);
            } else if (StringUtils.isBlank(mStartTime)) {//空置房开始时间
                TipDialog.show(this, "请选择开始时间", TipDialog.TYPE.WARNING);
            } else if (StringUtils.isBlank(mEndTime)) {//空置房结束时间
                TipDialog.show(this, "请选择结束时间", TipDialog.TYPE.WARNING);
            } else if (ZgStringUtils.inputIsEmpty(mEtWaterMeter)) {
                TipDialog.show(this, "请输入水表余数", TipDialog.TYPE.WARNING);
            } else if (StringUtils.isBlank(mWaterMeterImage)) {
                TipDialog.show(this, "请上传水表余数图片", TipDialog.TYPE.WARNING);
            } else {
                // Despite their names, waterImage, cableImage and gasImage hold the typed meter
                // readings; the uploaded photo paths stay in the m*MeterImage fields.
                waterImage = mEtWaterMeter.getText().toString();
                if (ZgStringUtils.inputIsEmpty(mEtCableMeter)) {
                    TipDialog.show(this, "请输入电表余数", TipDialog.TYPE.WARNING);
                } else if (StringUtils.isBlank(mCableMeterImage)) {
                    TipDialog.show(this, "请上传电表余数图片", TipDialog.TYPE.WARNING);
                } else {
                    cableImage = mEtCableMeter.getText().toString();
                    if (ZgStringUtils.inputIsEmpty(mEtGasMeter)) {
                        TipDialog.show(this, "请输入燃气表余数", TipDialog.TYPE.WARNING);
                    } else {
                        gasImage = mEtGasMeter.getText().toString();
                        if (StringUtils.isBlank(mGasMeterImage)) {
                            TipDialog.show(this, "请上传燃气表表余数图片", TipDialog.TYPE.WARNING);
                        } else {
                            // An empty remark is sent as "" rather than skipped.
                            if (ZgStringUtils.inputIsEmpty(mEtRemark)) {
                                remark = "";
                            } else {
                                remark = mEtRemark.getText().toString();
                            }
                            //编辑数值
                            if (StringUtils.isNotBlank(mVacantId)) {
                                // The wait dialog stays up until the presenter answers;
                                // editSuccess then replaces it with a tip.
                                WaitDialog.show(this, "正在请求...");
                                mVacantBaseInfoPresenter.updateData(mVacantId, mStartTime, mEndTime, telephone, mDecorationStatus,
                                        remark, waterImage, cableImage, gasImage, mWaterMeterImage, mCableMeterImage, mGasMeterImage);
                            } else {
                                // No id yet, so this is the first application and the same fields
                                // go to addData without an id.
                                WaitDialog.show(this, "正在请求...");
                                mVacantBaseInfoPresenter.addData(mStartTime, mEndTime, telephone, mDecorationStatus, remark, waterImage, cableImage, gasImage, mWaterMeterImage, mCableMeterImage, mGasMeterImage);
                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * 选择时间
     */
    private void showTimeDialog(String timeType) {
        // Shows five rows per wheel and lets each wheel wrap around from its last value to its
        // first.
        BasePicker.Interceptor interceptor = new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setVisibleItemCount(5);
                pickerView.setIsCirculation(true);
            }
        };

        // One picker serves both dates; timeType decides which field the chosen date goes to, and
        // any other value is ignored.
        TimePicker timePicker = new TimePicker.Builder(this, 7,
                new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker timePicker, Date date) {
                        // Only the day part is kept, so any time of day the picker returns is
                        // dropped from mStartTime or mEndTime.
                        String time = mSimpleDateFormat.format(date);
                        if ("start".equals(timeType)) {
                            mStartTime = time;
                            mTvStartTime.setText(mStartTime);
                        } else if ("end".equals(timeType)) {
                            mEndTime = time;
                            mTvEndTime.setText(mEndTime);
                        }
                    }
                }).setRangDate(946615618000L, 10413809218000L)
                .setTimeMinuteOffset(1).setSelectedDate(System.currentTimeMillis())
                .setInterceptor(interceptor)
                .create();

        timePicker.show();


    }

    /**
     * 选择图片
     */

    private void selectPicture() {
        // Checked before asking for permissions, so a read-only application never opens the
        // picker.
        if (!mIsEdit) return;
        // Storage and camera are requested together; the picker opens only if all three are
        // granted.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // Request code 800 is the value onActivityResult matches to handle the
                        // chosen images.
                        PictureSelectUtils.selectPicture(VacantActivity.this, 1, 800);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        TipDialog.show(VacantActivity.this, "请开启权限", TipDialog.TYPE.SUCCESS).show();
                    }
                });


    }

    // Fills the shared state that the rest of the screen depends on: the dates, decoration status,
    // mIsEdit, mVacantId, the three image paths and mPayMoney. The approval panels are shown or
    // hidden from the status codes, and the loading view is replaced with content at the end.
    @Override
    public void getSuccess(VacantBaseInfoBean baseInfoBean) {

        mTvUserName.setText(baseInfoBean.getUser_name());
        mTvBuildingAddress.setText(baseInfoBean.getBuilding_address());
        mTvBuildingArea.setText(baseInfoBean.getBuilding_area());
        mEtTelephone.setText(baseInfoBean.getTelephone());
        mStartTime = baseInfoBean.getStart_time();
        mEndTime = baseInfoBean.getEnd_time();
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);

        // The radio button is chosen from this value: "2" checks the first button and any other
        // value, null included, checks the second.
        mDecorationStatus = baseInfoBean.getDecoration_status();

        if ("2".equals(mDecorationStatus)) {
            mRgDecorationStatus.check(R.id.rg_vacant_decoration_status_y);
        } else {
            mRgDecorationStatus.check(R.id.rg_vacant_decoration_status_n);
        }


        // is_add "1" means no application exists yet, so the screen is editable and the meter
        // fields and id stay empty.
        if ("1".equals(baseInfoBean.getIs_add())) {
            mIsEdit = true;
        } else {//用户已经申请过
            // For an existing application, is_edit "2" is the only value that unlocks editing;
            // anything else leaves the form read-only.
            if ("2".equals(baseInfoBean.getIs_edit())) {
                mIsEdit = true;
            }
            mVacantId = baseInfoBean.getId();


            mEtWaterMeter.setText(baseInfoBean.getWate_meter());
            mEtCableMeter.setText(baseInfoBean.getCable_meter());
            mEtGasMeter.setText(baseInfoBean.getGas_meter());
            mEtRemark.setText(baseInfoBean.getRemark());

            mWaterMeterImage = baseInfoBean.getWate_meter_image();
            mCableMeterImage = baseInfoBean.getCable_meter_image();
            mGasMeterImage = baseInfoBean.getGas_meter_image();

            // The default image is used when a path is blank; the visibility lines below then hide
            // any view whose path is blank.
            GlideUtil.showImgImageViewNotNull(this, mGasMeterImage, mIvGasMeterImage, R.mipmap.ic_v_default);
            GlideUtil.showImgImageViewNotNull(this, mCableMeterImage, mIvCableMeterImage, R.mipmap.ic_v_default);
            GlideUtil.showImgImageViewNotNull(this, mWaterMeterImage, mIvWaterMeterImage, R.mipmap.ic_v_default);

            mIvGasMeterImage.setVisibility(StringUtils.isNotBlank(mGasMeterImage) ? View.VISIBLE : View.GONE);
            mIvCableMeterImage.setVisibility(StringUtils.isNotBlank(mCableMeterImage) ? View.VISIBLE : View.GONE);
            mIvWaterMeterImage.setVisibility(StringUtils.isNotBlank(mWaterMeterImage) ? View.VISIBLE : View.GONE);
        }
        mTvApprovalUserName.setText(baseInfoBean.getApproval_user_name());
        mTvApprovalTime.setText(baseInfoBean.getApproval_time());
        mTvApprovalStatus.setText(baseInfoBean.getApproval_status_text());

        // Approval status "2" shows the approved panel and green status text, "3" shows the
        // refusal reason in red, and any other value hides the approval block.
        if ("2".equals(baseInfoBean.getApproval_status())) {//通过
            mLlApproval.setVisibility(View.VISIBLE);
            mTvApprovalStatus.setTextColor(Color.parseColor("#88C947"));
            mTvApprovalSuccessIsPay.setText(baseInfoBean.getIs_pay_text());
            mTvApprovalSuccessStandardTotalAmount.setText(baseInfoBean.getStandard_total_amount());
            mTvApprovalSuccessVacantRate.setText(baseInfoBean.getVacant_rate());
            mTvApprovalSuccessPayPrice.setText(baseInfoBean.getPay_price());
            mLlApprovalSuccess.setVisibility(View.VISIBLE);
            //如果还没缴费
            if ("2".equals(baseInfoBean.getIs_pay())) {
                // is_pay "2" means not yet paid, so the amount is kept for showPayDialog and the
                // pay button is shown.
                mPayMoney = baseInfoBean.getPay_price();
                mBtPay.setVisibility(View.VISIBLE);
            }

        } else if ("3".equals(baseInfoBean.getApproval_status())) {
            mLlApprovalRefuse.setVisibility(View.VISIBLE);
            mTvApprovalRefuseContent.setText(baseInfoBean.getRefuse_content());
            mLlApproval.setVisibility(View.VISIBLE);
            mTvApprovalStatus.setTextColor(Color.parseColor("#ff0000"));
        } else {
            mLlApproval.setVisibility(View.GONE);

        }


        Logger.d("空置房编辑-->" + mIsEdit);

        // Only the phone and the three readings are enabled or disabled; the remark field and the
        // decoration radio group keep their state either way.
        if (mIsEdit) {
            mEtTelephone.setEnabled(true);
            mEtCableMeter.setEnabled(true);
            mEtGasMeter.setEnabled(true);
            mEtWaterMeter.setEnabled(true);
            // Selected state on the date texts marks them as read-only; the click gate itself is
            // mIsEdit in viewOnclik.
            mTvStartTime.setSelected(false);
            mTvEndTime.setSelected(false);
            mBtSubmit.setVisibility(View.VISIBLE);
        } else {
            mEtTelephone.setEnabled(false);
            mEtCableMeter.setEnabled(false);
            mEtGasMeter.setEnabled(false);
            mEtWaterMeter.setEnabled(false);
            mTvStartTime.setSelected(true);
            mTvEndTime.setSelected(true);
            mBtSubmit.setVisibility(View.GONE);
        }


        //如果是第一次申请
        if ("1".equals(baseInfoBean.getIs_add())) {
            // The rules dialog is shown only for a first application and only when the server
            // sends non-blank text.
            if (StringUtils.isNotBlank(baseInfoBean.getVacant_house_role())) {
                showRoleDialog(baseInfoBean.getVacant_house_role());
            }
        }

        // The last step, so the content appears only after every field has been filled.
        showStateLayout(true, "");


    }

    private void showRoleDialog(String content) {
        MessageDialog.show(this, "", content, "知道了");
    }

    @Override
    public void getFail(String message) {
        showStateLayout(false, message);
    }

    // After the success tip is dismissed, a fresh copy of this screen is started and this one
    // finished, so init reloads the saved application from the server.
    @Override
    public void editSuccess(Response<Object> response) {


        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent1 = new Intent(VacantActivity.this, VacantActivity.class);
                startActivity(intent1);
                finish();
            }
        });
    }

    @Override
    public void editFail(String message) {
        TipDialog.show(this, message, TipDialog.TYPE.ERROR);
    }


    // payTyp "1" sends the order string to AliPayActivity and closes this screen; any other value
    // takes the WeChat path and keeps this screen open.
    @Override
    public void paySuccess(String orderData, String payTyp) {
        WaitDialog.dismiss();
        if ("1".equals(payTyp)) {
            Intent intent = new Intent(this, AliPayActivity.class);
            intent.putExtra("orderInfo", orderData);
            intent.putExtra("type", "vacant");
            startActivity(intent);
            finish();
        } else {
            payWChatPay(orderData);
        }
    }

    @Override
    public void payFail(String message) {
        TipDialog.show(this, message, TipDialog.TYPE.ERROR);
    }

    // The wait dialog shown before compression is closed here, whether or not any path came back.
    @Override
    public void iconUploadSuccess(Response<List<String>> response) {
        Logger.d("上传图片成功--->" + response);
        WaitDialog.dismiss();
        // Only the first returned path is used; a null or empty list leaves every image slot
        // unchanged.
        if (response.getData() != null && response.getData().size() > 0) {
            showImgResult(response.getData().get(0));
        }
    }

    @Override
    public void iconUploadFail(ApiException errorMsg) {
        TipDialog.show(this, errorMsg.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void showStateLayout(boolean ok, String failMsg) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(ok, failMsg);
        }
    }

    // Handles only request code 800 from selectPicture; a cancelled pick (result not OK) does
    // nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 800:
                if (resultCode == RESULT_OK) {
                    List<Uri> uriList = Matisse.obtainResult(data);
                    List<String> list = Matisse.obtainPathResult(data);
                    // The URI and path lists must have equal sizes; when they don't, nothing is
                    // uploaded.
                    if (uriList.size() != list.size()) {
                        TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
                    } else {
                        // This dialog stays up through compression and upload until
                        // iconUploadSuccess dismisses it.
                        WaitDialog.show(this, "正在加载...");
                        compressPicture(list);
                    }

                    Logger.d("选择照片的个数-uriList->" + uriList.size() + "---list-->" + list.size());
                }
                break;
        }

    }

    // Compresses the chosen files first and uploads only the compressed files; a compression
    // failure shows its message and uploads nothing.
    private void compressPicture(List<String> list) {

        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> listFile) {
                mUploadPicturePresenter.iconUpload(listFile);
            }

            @Override
            public void commpressFail(String failMsg) {
                TipDialog.show(VacantActivity.this, failMsg, TipDialog.TYPE.ERROR);
            }
        });
    }

    // Stores the path in the slot named by mImgTyp (an unknown value stores nothing), then redraws
    // all three images so each view matches its field.
    private void showImgResult(String imagePath) {
        if ("gas".equals(mImgTyp)) {
            mGasMeterImage = imagePath;
        } else if ("cable".equals(mImgTyp)) {
            mCableMeterImage = imagePath;
        } else if ("water".equals(mImgTyp)) {
            mWaterMeterImage = imagePath;
        }

        GlideUtil.showImgImageViewNotNull(this, mGasMeterImage, mIvGasMeterImage, R.mipmap.ic_v_default);
        GlideUtil.showImgImageViewNotNull(this, mCableMeterImage, mIvCableMeterImage, R.mipmap.ic_v_default);
        GlideUtil.showImgImageViewNotNull(this, mWaterMeterImage, mIvWaterMeterImage, R.mipmap.ic_v_default);

        mIvGasMeterImage.setVisibility(StringUtils.isNotBlank(mGasMeterImage) ? View.VISIBLE : View.GONE);
        mIvCableMeterImage.setVisibility(StringUtils.isNotBlank(mCableMeterImage) ? View.VISIBLE : View.GONE);
        mIvWaterMeterImage.setVisibility(StringUtils.isNotBlank(mWaterMeterImage) ? View.VISIBLE : View.GONE);

    }


    /**
     * 付款的流程
     */
    private void showPayDialog() {
        // A blank amount means the application was not in the approved-and-unpaid state when
        // loaded.
        if (StringUtils.isBlank(mPayMoney)) {
            TipDialog.show(this, "获取订单信息失败", TipDialog.TYPE.ERROR);
            return;
        }
        PayBalanceFragment payFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        // The order label and amount are passed to the payment dialog as arguments; its two
        // callbacks pick the payment channel.
        bundle.putString("good_order_type", "空置房申请订单");
        bundle.putString("real_pay_money", "" + mPayMoney);
        payFragment.setArguments(bundle);

        payFragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                payAliOrWchatOrder("ali");
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat");
            }
        });
        payFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    /**
     * 调用阿里或者微信支付流程
     */
    private void payAliOrWchatOrder(String typPay) {
        // The matching app must be installed before an order is requested; "ali" asks the server
        // for order type "1" and every other value for type "2", matching the codes paySuccess
        // switches on.
        if ("ali".equals(typPay)) {//调支付宝订单
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(this)) {
                WaitDialog.show(this, "正在请求...");
                mVacantBaseInfoPresenter.payOrder(mVacantId, "1");
            } else {
                TipDialog.show(this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {//调微信支付订单
            //判断微信是否安装
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(this)) {
                WaitDialog.show(this, "正在请求...");
                mVacantBaseInfoPresenter.payOrder(mVacantId, "2");
            } else {
                TipDialog.show(this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    // Sends the order to WeChat Pay through mMsgApi; the result comes back outside this screen.
    private void payWChatPay(String orderData) {
        // Records "vacant" as the payment type before the request is sent.
        UserDataManager.cacheSpWchatType("vacant", "");
        // A null request means the order data could not be turned into a payment request, so a
        // warning is shown instead.
        PayReq req = AppDataProvider.getWchatPayReq(orderData);
        if (req != null) {
            mMsgApi.sendReq(req);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }
}
