/*
 * A form where a resident orders a paid repair service and then either submits it directly or pays
 * for it. It fills the header from shared preferences, loads the service types and the owner's
 * balance through PaidRepairPresenter, and handles the presenter's callbacks through the
 * PaidRepairView methods. The user picks a type, then a project of that type; the project decides
 * the unit price and whether the payment path is used. Photos go from the picker through
 * compression and upload, and the returned strings collect in mIconList. Submitting either sends
 * the form at once or opens a payment sheet that leads to Alipay, WeChat or balance payment.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairProjectBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairTypeBean;
import com.meltenex.qhzgyz.common.adapter.VPictureUploadAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureUploadListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.repair.presenter.PaidRepairPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairView;
import com.meltenex.qhzgyz.ui.user.InputPayPwdActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.compress.PictureCompressListener;
import com.meltenex.qhzgyz.utils.compress.PictureCompressUtils;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.number.CustNumberInputDialog;
import com.meltenex.qhzgyz.widght.dialog.number.NumberListener;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDetailFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.pwd.PayPasswordDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 有偿维修
 */

@CreatePresenter(presenter = PaidRepairPresenter.class)
public class PaidRepairActivity extends BaseMvpActivity<PaidRepairPresenter> implements PaidRepairView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tv_paid_repair_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_paid_repair_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.ic_paid_repair_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_paid_repair_type)
    TextView mTvServiceType;
    @BindView(R.id.tv_paid_repair_project)
    TextView mTvServiceProject;
    @BindView(R.id.tv_paid_repair_service_price)
    TextView mTvServicePrice;
    /**
     * Photo grid, filled by mAdapter from mIconList in initPictureRv.
     */
    @BindView(R.id.rv_paid_repair_picture)
    RecyclerView mRecyclerView;
    /**
     * Anchor view for the quantity input popup, which is shown at the bottom of it.
     */
    @BindView(R.id.ll_paid_repair)
    LinearLayout mLinearLayout;

    @BindView(R.id.et_paid_repair_title)
    EditText mEtTitle;
    @BindView(R.id.et_paid_repair_desc)
    EditText mEtDesc;
    /**
     * Shows mInputCount; tapping it opens the numeric input popup instead of stepping by one.
     */
    @BindView(R.id.tv_paid_repair_count)
    TextView mTvPaidCount;

    /**
     * WeChat API handle created in init and used only by payWChatPay to send the payment request.
     */
    private IWXAPI mMsgApi;

    /**
     * Cached from getPresenter() in init; every request in this screen goes through it.
     */
    private PaidRepairPresenter mPaidServicePresenter;

    /**
     * Built over mIconList, so each change to that list below is followed by notifyDataSetChanged.
     */
    private VPictureUploadAdapter mAdapter;
    /**
     * Strings returned by the picture upload, joined by ZgStringUtils.listToStr when the order is
     * sent. The adapter caps the grid at 3 entries.
     */
    private ArrayList<String> mIconList = new ArrayList<>();

    //选择的类别
    private String mSelectTypeId = "";
    //选择的项目
    private String mSelectTypeProjectId = "";

    /**
     * Title and description are copied from the inputs in submitPaidService, and the payment
     * callbacks later reuse these copies, so edits made after tapping submit are not sent until
     * submit is tapped again.
     */
    private String mInputTitle = "";
    private String mInputDesc = "";

    /**
     * 类型集合选择时
     */
    private List<PaidRepairTypeBean> mTypeList = new ArrayList<>();
    /**
     * 项目集合选择时
     */
    private List<PaidRepairProjectBean> mProjectList = new ArrayList<>();

    /**
     * 数量
     */
    private int mInputCount = 1;
    /**
     * 价格
     */
    private double mServicePrice = 0;
    /**
     * 最后支付的价格
     */
    private double mPayMoney = 0;
    //是否支付
    private boolean isPay = false;
    /**
     * Set only when the balance reply reports paypwd "1"; payNextMe uses it to choose between
     * asking for the password and sending the user to set one.
     */
    private boolean isSetPayPwd = false;
    /**
     * Balance from getOwnerBalanceSuccess, passed to the payment sheet; it stays 0 if that request
     * fails.
     */
    private double mOwnerBalance = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_paid_repair;
    }

    @Override
    public void init() {
        // Registers the WeChat API object with the app id given here; payWChatPay needs it to send
        // the payment request.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        mPaidServicePresenter = getPresenter();
        mTvTitle.setText("有偿服务");
        mTvRight.setText("历史记录");
        // Name and phone come from the default shared preferences and show as empty text when no
        // value is stored.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        mTvUserPhone.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_phone", ""));
        // A blank stored photo path falls back to the default icon instead of being loaded by
        // Glide.
        String photoPath = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(photoPath))
            GlideUtil.showImgImageView(PaidRepairActivity.this, photoPath, mIvUserIcon, R.mipmap.ic_m_default_icon);
        else mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        // The grid is set up before any data requests are sent.
        initPictureRv();
        // Both requests are asynchronous; the type picker and the balance figure stay empty until
        // getTypeSuccess and getOwnerBalanceSuccess run.
        mPaidServicePresenter.getTypeList();
        mPaidServicePresenter.getOwnerBalance();
    }

    private void initPictureRv() {
        // Three columns, matching the cap of three photos set below.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new VPictureUploadAdapter(mIconList, this, new PictureUploadListener() {
            @Override
            public void addItem() {
                // Asks for only as many photos as are still free, e.g. with one photo already
                // uploaded the picker allows 3 - 1 = 2 more.
                PictureCompressUtils.selectIcon(PaidRepairActivity.this, 3 - mIconList.size());
            }

            @Override
            public void delItem(int position) {
                // The bounds check ignores a stale position, but the grid is refreshed in either
                // case.
                if (mIconList.size() > position)
                    mIconList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onclickItem(int position) {
                if (mIconList.size() > position) {
                    // Opens the full-size viewer only for a position that holds an uploaded
                    // picture.
                    PictureUtils.startBitPicture(position, mIconList, PaidRepairActivity.this, mRecyclerView);
                }
            }
        });
        // Upper limit on photos the adapter displays; it matches the 3 used when counting free
        // slots in addItem.
        mAdapter.setMaxIcon(3);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * One click handler for the header buttons, the two pickers, the quantity controls and submit,
     * dispatched by view id.
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_paid_repair_type, R.id.ll_paid_repair_project,
            R.id.tv_paid_repair_sub, R.id.tv_paid_repair_add, R.id.tv_paid_repair_count, R.id.bt_paid_repair_ok})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(PaidRepairActivity.this, PaidRepairHistoryActivity.class));
                break;
            case R.id.ll_paid_repair_type:
                // If the type list is still empty, for example because the first request failed, a
                // tap only sends the request again; the user must tap once more after it arrives
                // to see the picker.
                if (mTypeList.size() > 0) showTypePop();
                else mPaidServicePresenter.getTypeList();
                break;
            case R.id.ll_paid_repair_project:
                // The project list depends on the chosen type, so without a type only a warning
                // appears. With an empty list, the tap only fetches it, as with the type picker.
                if (StringUtils.isNotBlank(mSelectTypeId)) {
                    if (mProjectList.size() > 0) showProjectPop();
                    else
                        mPaidServicePresenter.getPaidProjectList(mSelectTypeId);
                } else TipDialog.show(PaidRepairActivity.this, "请先选择类型", TipDialog.TYPE.WARNING);
                break;
            case R.id.tv_paid_repair_sub:
                // Keeps the count at 1 or more: 3 becomes 2, while 2 or 1 becomes 1.
                if (mInputCount > 2) {
                    mInputCount--;
                } else mInputCount = 1;
                mTvPaidCount.setText(mInputCount + "");
                break;
            case R.id.tv_paid_repair_add:
                // There is no upper bound here; the count only feeds the total in
                // submitPaidService and the order request.
                mInputCount++;
                mTvPaidCount.setText(mInputCount + "");
                break;
            case R.id.tv_paid_repair_count:
                // Popup for typing a quantity directly, shown at half background alpha and full
                // width at the bottom of mLinearLayout.
                CustNumberInputDialog dialog = new CustNumberInputDialog(this);
                dialog.setBgAlpha(0.5f);
                dialog.setTouchable(true);
                dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setNumberListener(new NumberListener() {
                    @Override
                    public void inputNumber(int number) {
                        // A typed 0 is ignored, so the previous count and its label stay as they
                        // were.
                        if (number != 0) {
                            mInputCount = number;
                            mTvPaidCount.setText(mInputCount + "");
                        }
                    }
                });
                dialog.showAtLocation(mLinearLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bt_paid_repair_ok:
                submitPaidService();
                break;
        }
    }

    /**
     * Checks in this order: type, project, title, description. Each failure shows a warning and
     * returns, so only the first missing field is reported.
     */
    private void submitPaidService() {
        if (StringUtils.isBlank(mSelectTypeId)) {
            TipDialog.show(PaidRepairActivity.this, "请选择类型", TipDialog.TYPE.WARNING);
            return;
        }
        if (StringUtils.isBlank(mSelectTypeProjectId)) {
            TipDialog.show(PaidRepairActivity.this, "请选择服务项目", TipDialog.TYPE.WARNING);
            return;
        }
        // The empty check and the later isBlank check both show the same message, so a title made
        // only of spaces is also rejected.
        if (TextUtils.isEmpty(mEtTitle.getText())) {
            TipDialog.show(PaidRepairActivity.this, "请输入标题", TipDialog.TYPE.WARNING);
            return;
        }
        // Stored in the field because the payment callbacks send it later.
        mInputTitle = mEtTitle.getText().toString();
        if (StringUtils.isBlank(mInputTitle)) {
            TipDialog.show(PaidRepairActivity.this, "请输入标题", TipDialog.TYPE.WARNING);
            return;
        }
        if (TextUtils.isEmpty(mEtDesc.getText())) {
            TipDialog.show(PaidRepairActivity.this, "请输入问题描述", TipDialog.TYPE.WARNING);
            return;
        }
        mInputDesc = mEtDesc.getText().toString();
        if (StringUtils.isBlank(mInputDesc)) {
            TipDialog.show(PaidRepairActivity.this, "请输入问题描述", TipDialog.TYPE.WARNING);
            return;
        }
        // isPay is true only after a project with is_gratis "2" is chosen. Otherwise the order is
        // added at once and the result comes back through addSuccess or addFail.
        if (!isPay) {//直接添加
            WaitDialog.show(PaidRepairActivity.this, "正在请求...");
            mPaidServicePresenter.addPaidService(mInputTitle, mInputDesc, mSelectTypeId, mSelectTypeProjectId
                    , ZgStringUtils.listToStr(mIconList));
        } else {//支付流程
            // Total shown in the payment sheet, e.g. 3 × 25.5 = 76.5. The payment requests still
            // send the count and unit price separately.
            mPayMoney = mInputCount * mServicePrice;
            payShowDialog();
        }
    }


    /**
     * Replaces the whole list, so repeat requests never leave duplicates; a null payload leaves
     * the list empty.
     */
    @Override
    public void getTypeSuccess(Response<List<PaidRepairTypeBean>> data) {
        Logger.d("获取类型成功-->" + data);
        mTypeList.clear();
        if (data.getData() != null) mTypeList.addAll(data.getData());
    }

    /**
     * Failures are only logged; the next tap on the type row retries.
     */
    @Override
    public void getTypeFail(ApiException e) {
        Logger.d("获取类型失败-->" + e);
    }

    /**
     * Replaces the project list that showTypePop cleared; a null payload leaves it empty, so the
     * next tap on the project row asks again.
     */
    @Override
    public void getProjectSuccess(Response<List<PaidRepairProjectBean>> data) {
        Logger.d("获取项目成功-->" + data);
        mProjectList.clear();
        if (data.getData() != null) mProjectList.addAll(data.getData());
    }

    @Override
    public void getProjectFail(ApiException e) {
        Logger.d("获取项目失败-->" + e);
    }

    /**
     * Closes the "正在加载..." wait dialog from onActivityResult and appends the returned strings
     * after any earlier uploads.
     */
    @Override
    public void iconUploadSuccess(Response<List<String>> data) {
        Logger.d("上传图片成功--->" + data);
        WaitDialog.dismiss();
        if (data.getData() != null) mIconList.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the server message in an error tip.
     */
    @Override
    public void iconUploadFail(ApiException e) {
        TipDialog.show(PaidRepairActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    /**
     * After the success tip is dismissed, the history screen opens and this form closes.
     */
    @Override
    public void addSuccess(Response<CommonEmptyData> data) {
        Logger.d("获取添加服务成功-->" + data);
        TipDialog.show(PaidRepairActivity.this, data.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(PaidRepairActivity.this, PaidRepairHistoryActivity.class));
                PaidRepairActivity.this.finish();
            }
        });
    }

    @Override
    public void addFail(ApiException e) {
        Logger.d("获取添加服务失败-->" + e);
        TipDialog.show(PaidRepairActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * A null payload keeps the balance at 0 and isSetPayPwd false.
     */
    @Override
    public void getOwnerBalanceSuccess(Response<OwnerBalanceBean> data) {
        Logger.d("获取业主金额成功-->" + data);
        if (data.getData() != null) {
            OwnerBalanceBean ownerBalanceBean = data.getData();
            mOwnerBalance = ownerBalanceBean.getBalance();
            // Any value other than "1" leaves isSetPayPwd as it was.
            if (StringUtils.equals("1", ownerBalanceBean.getPaypwd())) isSetPayPwd = true;
        }
    }

    @Override
    public void getOwnerBalanceFail(ApiException e) {
        Logger.d("获取业主金额失败-->" + e);
    }

    /**
     * Balance payment succeeded; the screen closes once the tip is dismissed.
     */
    @Override
    public void payMeOrderSuccess(Response<String> data) {
        TipDialog.show(PaidRepairActivity.this, data.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                PaidRepairActivity.this.finish();
            }
        });
    }

    @Override
    public void payMeOrderFail(ApiException e) {
        TipDialog.show(PaidRepairActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * The returned string is order info for the Alipay SDK. With a payload, AliPayActivity takes
     * over the payment and this screen finishes right away.
     */
    @Override
    public void payOrderAliSuccess(Response<String> data) {
        Logger.d("支付宝--->" + data);
        if (data.getData() != null) {
            WaitDialog.dismiss();
            Intent intent = new Intent(this, AliPayActivity.class);
            // The "type" extra tags the order as "paid_service" for AliPayActivity.
            intent.putExtra("orderInfo", data.getData());
            intent.putExtra("type", "paid_service");
            startActivity(intent);
            finish();
        } else {
            TipDialog.show(PaidRepairActivity.this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }

    }

    @Override
    public void payOrderAliFail(ApiException e) {
        TipDialog.show(PaidRepairActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * The payload is the JSON signing data that payWChatPay turns into a PayReq.
     */
    @Override
    public void payOrderWChatSuccess(Response<String> data) {
        Logger.d("微信--->" + data);
        if (data.getData() != null) {
            WaitDialog.dismiss();
            payWChatPay(data.getData());
        } else {
            TipDialog.show(PaidRepairActivity.this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(PaidRepairActivity.this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    /**
     * 选择类型dialog
     */
    private void showTypePop() {
        // Builds a single-column option picker over mTypeList with a green centre line; the picker
        // is created anew on each tap.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] option) {

                // Acts only when the picker returns a position that is still inside mTypeList.
                if (position.length > 0 && position[0] >= 0 && mTypeList.size() > position[0]) {
                    PaidRepairTypeBean typeBean = mTypeList.get(position[0]);
                    mSelectTypeId = typeBean.getId();
                    mTvServiceType.setText(typeBean.getPaid_type_name());

                    // The project list is fetched again for the new type, and getProjectSuccess
                    // replaces mProjectList. Until that reply arrives the list is empty, so the
                    // project picker does not offer the old type's projects.
                    mProjectList.clear();
                    mPaidServicePresenter.getPaidProjectList(mSelectTypeId);

                    // The earlier project and its price belong to the old type, so they are reset
                    // and the form returns to the free, direct-submit path until a new project is
                    // picked.
                    mSelectTypeProjectId = "";
                    mTvServiceProject.setText("");
                    mServicePrice = 0;
                    mTvServicePrice.setText(mServicePrice + "");
                    isPay = false;
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        // mTypeList is handed to the picker as its option data set.
        picker.getTopBar().getTitleView().setText("请选择类型");
        picker.setData(mTypeList);
        picker.show();
    }

    /**
     * 选择维修项目
     */
    private void showProjectPop() {
        // Same picker setup as showTypePop, but over mProjectList.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] option) {

                // Acts only when the picker returns a position that is still inside mProjectList.
                if (position.length > 0 && position[0] >= 0 && mProjectList.size() > position[0]) {
                    PaidRepairProjectBean typeBean = mProjectList.get(position[0]);
                    mSelectTypeProjectId = typeBean.getId();
                    mTvServiceProject.setText(typeBean.getService_name());

                    // Only a project whose is_gratis is "2" brings in a price and the payment
                    // path. Any other value sets the price to 0 and switches back to direct
                    // submit.
                    if (StringUtils.equals("2", typeBean.getIs_gratis())) {
                        mServicePrice = typeBean.getService_price();
                        isPay = true;
                    } else {
                        mServicePrice = 0;
                        isPay = false;
                    }
                    // Shown as Java formats a double, e.g. 0 shows as "0.0".
                    mTvServicePrice.setText(mServicePrice + "");
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                pickerView.setCenterDecoration(centerDecoration);
            }
        }).create();
        picker.getTopBar().getTitleView().setText("请选择服务项目");
        picker.setData(mProjectList);
        picker.show();
    }


//*************************************************选择图片********************************************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The superclass is called first; only request code 800 with RESULT_OK is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // Both the Uri list and the path list come from the same result Intent.
        if (requestCode == 800 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            List<String> list = Matisse.obtainPathResult(data);
            // The two lists must be the same size; if they differ, the selection is treated as a
            // load failure and nothing is uploaded.
            if (mSelected.size() == list.size()) {
                WaitDialog.show(PaidRepairActivity.this, "正在加载...");
                compressPicture(list);
            } else {
                TipDialog.show(this, "图片加载失败", TipDialog.TYPE.ERROR);
            }
            Logger.d("选择照片的个数-uriList->" + mSelected.size() + "---list-->" + list.size());
        }
    }

    /**
     * 压缩图片
     *
     * @param list 压缩的图片集合
     */
    private void compressPicture(List<String> list) {
        // Compression runs before the upload; on failure the message is shown and nothing is
        // uploaded.
        PictureCompressUtils.lubanCompress(this, list, new PictureCompressListener() {
            @Override
            public void commpressSuccess(List<File> compressImages) {
                // The result reaches iconUploadSuccess or iconUploadFail.
                mPaidServicePresenter.iconUpload(compressImages);
            }

            @Override
            public void commpressFail(String mes) {
                TipDialog.show(PaidRepairActivity.this, mes, TipDialog.TYPE.ERROR);
            }
        });
    }

    /*
    /************************************************************************************************************************************
     *****************************************************-----去支付-----****************************************************************
     ************************************************************************************************************************************
     */

    /**
     * 支付dialog
     */
    private void payShowDialog() {
        // The sheet gets the balance and the total computed in submitPaidService, and calls back
        // with the payment method the user chose.
        PayDetailFragment payFragment = new PayDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "商品订单");
        // Balance as last loaded, or 0 if the balance request did not succeed.
        bundle.putDouble("owner_balance", mOwnerBalance);
        bundle.putDouble("pay_money", mPayMoney);
        payFragment.setArguments(bundle);
        // Cancelling does nothing, so the form stays filled and can be submitted again.
        payFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payCancel() {

            }

            @Override
            public void payNextAli() {
                // Checks that Alipay is installed before asking the server for order info;
                // otherwise only a warning is shown.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PaidRepairActivity.this)) {
                    WaitDialog.show(PaidRepairActivity.this, "正在请求...");
                    // Sends the count and unit price as strings, e.g. "3" and "25.5"; the reply
                    // comes to payOrderAliSuccess or payOrderAliFail.
                    mPaidServicePresenter.payAliOrder(mInputTitle, mInputDesc,
                            mSelectTypeId, mSelectTypeProjectId, ZgStringUtils.listToStr(mIconList), mInputCount + "",
                            mServicePrice + "");
                } else {
                    TipDialog.show(PaidRepairActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                // Same check for WeChat; the order request is sent only when the app is available.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PaidRepairActivity.this)) {
                    WaitDialog.show(PaidRepairActivity.this, "正在请求...");
                    mPaidServicePresenter.payWChatOrder(mInputTitle, mInputDesc,
                            mSelectTypeId, mSelectTypeProjectId, ZgStringUtils.listToStr(mIconList), mInputCount + "",
                            mServicePrice + "");
                } else {
                    TipDialog.show(PaidRepairActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextMe() {
                // A balance payment needs a payment password, so without one the user is sent to
                // set it.
                if (isSetPayPwd) {
                    showInputPwdDialog();
                } else showSetPwdDialog();
            }
        });
        payFragment.show(getSupportFragmentManager(), "payInfoFragment");
    }


    /**
     * 输入支付密码dialog
     */
    private void showInputPwdDialog() {
        // The password dialog closes itself on confirm, before the wait dialog opens.
        final PayPasswordDialog dialog = new PayPasswordDialog(PaidRepairActivity.this, R.style.pwd_input_dialog);
        dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
            @Override
            public void doConfirm(String password) {
                dialog.dismiss();
                WaitDialog.show(PaidRepairActivity.this, "正在请求...");
                // The password goes through EncryptorUtils.zgPwd before it is sent; the result
                // comes to payMeOrderSuccess or payMeOrderFail.
                mPaidServicePresenter.payMeOrder(mInputTitle, mInputDesc,
                        mSelectTypeId, mSelectTypeProjectId, ZgStringUtils.listToStr(mIconList), mInputCount + "",
                        mServicePrice + "", EncryptorUtils.zgPwd(password));
            }
        });
        dialog.show();

    }


    /**
     * 发起微信支付
     */
    private void payWChatPay(String data) {
        // Copies each required signing field from the server JSON into the request. A missing key
        // throws, and the user sees a toast instead of a crash.
        try {
            JSONObject json = new JSONObject(data);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            // Fixed extra data attached to every request.
            req.extData = "app data";
            mMsgApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while parsing or sending ends here.
            Toast.makeText(PaidRepairActivity.this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 提示设置支付密码dialog
     */
    private void showSetPwdDialog() {
        // Cancel only closes the dialog. Confirm opens the set-password screen and closes this
        // form, so its input is lost.
        MessageDialog.show(PaidRepairActivity.this, "提示", "请先设置支付密码"
                , "去设置", "取消").setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog v, View view) {
                return false;
            }
        }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog v, View view) {
                startActivity(new Intent(PaidRepairActivity.this, InputPayPwdActivity.class));
                PaidRepairActivity.this.finish();
                return false;
            }
        }).show();
    }
}
