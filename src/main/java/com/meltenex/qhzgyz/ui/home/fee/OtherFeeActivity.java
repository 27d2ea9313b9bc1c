/*
 * Lets the user pick a fee item, enter an amount and a deposit, have the presenter compute the
 * payable total, and then pay it by WeChat or Alipay from a balance dialog. When the screen
 * starts, the presenter loads the fee types into mListType. The bottom picker reads that list, and
 * the chosen item sets mTypeId. Submitting checks the inputs, keeps the parsed amount and deposit,
 * and calls computeMoeny; computeSuccess stores the total and opens the pay dialog. Either pay
 * choice sends the stored amount, type id and deposit, and the pay callbacks finish on a "200"
 * data value or pass the returned order data on to Alipay or WeChat.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.good.OtherFeeTypeBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.filter.InputDoubleFilterMinMax;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.OtherFeePresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.utils.str.ZgStringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description:其他收费
 */
@CreatePresenter(presenter = {OtherFeePresenter.class})
public class OtherFeeActivity extends BaseMvpActivity<OtherFeePresenter> implements OtherFeeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.iv_common_user_icon)
    ShapedImageView mIvUserIcon;
    @BindView(R.id.tv_common_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_common_user_phone)
    TextView mTvUserPhone;

    // Shows the name of the fee item picked in the type dialog and stays unchanged until a new
    // pick.
    @BindView(R.id.tv_other_fee_type)
    TextView mTvType;
    @BindView(R.id.et_other_fee_amount)
    EditText mEtAmount;
    // The deposit may be left empty, because submitData parses it with 0.00 as the fallback
    // instead of rejecting it.
    @BindView(R.id.et_other_fee_deposit_amount)
    EditText mEetDeposit_amount;

    // Set from getPresenter() in init, so it is only usable after init has run.
    private OtherFeePresenter mOtherFeePresenter;
    // Filled only by getTypeSuccess; while it is empty the type row shows a warning instead of
    // opening the picker.
    private List<OtherFeeTypeBean> mListType = new ArrayList<>();
    // Written in submitData and read again by the pay dialog callbacks, so payment sends the
    // values parsed at submit time, not whatever the field shows later.
    private double mInputAmount = 0.00f;//提交的金额
    private double mInputDeposit_amount = 0.00;//提交的押金

    // Set by computeSuccess and used only for display in the pay dialog bundle; the pay requests
    // send the amount and deposit, not this total.
    private double mTotalPayMoney = 0.00f;//计算后的真实提交支付的金额

    // Empty until an item is picked; submitData refuses to go on while it is blank.
    private String mTypeId = "";
    // Created in init and used only by payWChatPay to send the pay request.
    private IWXAPI mMsgApi;

    // Handles the four bound views by id; the type row opens the picker only once types have been
    // loaded.
    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_other_fee_type, R.id.rtv_other_fee_submit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right://缴费记录
                startActivity(new Intent(this, OtherFeeHistoryActivity.class));
                break;
            case R.id.ll_other_fee_type://其他费用类型
                if (mListType.size() > 0) {
                    showTypeDialog();
                } else {
                    TipDialog.show(this, "获取类型失败", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.rtv_other_fee_submit:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * 选择类型
     */
    private void showTypeDialog() {
        // Declared final so the item click listener inside the view callback can dismiss this same
        // dialog.
        final BottomDialogFragment selectDialog = new BottomDialogFragment();
        selectDialog.setFragmentManager(getSupportFragmentManager());
        selectDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView recyclerView = v.findViewById(R.id.common_dialog_rv_list);
                TextView title = v.findViewById(R.id.common_dialog_rv_title);
                title.setText("选择缴费项目");
                recyclerView.setLayoutManager(new LinearLayoutManager(OtherFeeActivity.this));
                // The adapter is built on mListType and shows each item's name, so the picker
                // lists whatever getTypeSuccess last stored.
                BaseQuickAdapter<OtherFeeTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<OtherFeeTypeBean, BaseViewHolder>(R.layout.other_fee_type_item, mListType) {
                    @Override
                    protected void convert(BaseViewHolder helper, OtherFeeTypeBean item) {
                        helper.setText(R.id.tv_other_fee_type_item, item.getName());
                    }
                };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter bqAdapter, View view, int position) {
                        // An item is read only when the position is inside the list, but the
                        // dialog is dismissed in either case.
                        if (mListType.size() > position) {
                            OtherFeeTypeBean bean = mListType.get(position);
                            mTypeId = bean.getId();
                            mTvType.setText(bean.getName());
                        }
                        if (selectDialog != null) {
                            selectDialog.dismissDialogFragment();
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
        selectDialog.setLayoutRes(R.layout.common_dialog_rv);
        selectDialog.setDimAmount(0.5f);
        selectDialog.setTag("organizeBottomDialog");
        selectDialog.setCancelOutside(true);
        // The sheet takes two thirds of the screen height; for example, a 1920 px screen gives 2 *
        // 1920 / 3 = 1280 px.
        selectDialog.setHeight(2 * DensityUtils.getScreenHeight() / 3);
        selectDialog.show();
    }

    /**
     * 提交信息
     */
    private void submitData() {
        // Holds the message from the first check that fails; if it stays blank, the compute
        // request has been sent and no tip is shown.
        String msg = "";
        if (StringUtils.isBlank(mTypeId)) {
            msg = "请选择收费项目";
        } else if (ZgStringUtils.inputIsEmpty(mEtAmount)) {
            msg = "请输入收费金额";
        } else {
            // Text that does not parse becomes 0.00, so it passes the negative check below as a
            // zero amount.
            mInputAmount = com.xuexiang.xutil.common.StringUtils.toDouble(mEtAmount.getText().toString(), 0.00d);
            if (mInputAmount < 0) {
                msg = "请输入正确的收费金额";
            } else {
                mInputDeposit_amount = com.xuexiang.xutil.common.StringUtils.toDouble(mEetDeposit_amount.getText().toString(), 0.00d);
                if (mInputDeposit_amount < 0) {
                    msg = "请输入正确的押金金额";
                } else {
                    //准备提交信息
                    WaitDialog.show(this, "正在计算...");
                    // The doubles are turned into strings by concatenation, so for example 12.5 is
                    // sent as "12.5" and 100 as "100.0"; the reply comes back through
                    // computeSuccess or computeFail.
                    mOtherFeePresenter.computeMoeny(mInputAmount + "", mInputDeposit_amount + "");
                }
            }
        }
        if (StringUtils.isNotBlank(msg)) {
            TipDialog.show(this, msg, TipDialog.TYPE.WARNING);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_other_fee;
    }

    @Override
    public void init() {
        // The WeChat API handle is made once here, before any pay request can reach payWChatPay.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTvTitle.setText("其他收费");
        mTvRight.setText("缴费记录");
        mTvUserPhone.setVisibility(View.GONE);


        // The user's name and photo are read from the default shared preferences, and a blank
        // photo path falls back to the default icon.
        mTvUserName.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        String userPhoto = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_photo", "");
        if (StringUtils.isNotBlank(userPhoto)) {
            GlideUtil.showImgImageViewNotNull(this, userPhoto, mIvUserIcon, R.mipmap.ic_m_default_icon);
        } else {
            mIvUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
        }
        mOtherFeePresenter = getPresenter();
        //获取订单类型
        mOtherFeePresenter.getTypeList();

        // Both inputs are limited by a min/max filter with the bounds given as the strings "0" and
        // "999999".
        mEtAmount.setFilters(new InputFilter[]{new InputDoubleFilterMinMax("0","999999")});
        mEetDeposit_amount.setFilters(new InputFilter[]{new InputDoubleFilterMinMax("0","999999")});
    }


    @Override
    public void getTypeSuccess(List<OtherFeeTypeBean> list) {
        // Clearing before adding makes a repeated load replace the types, and a null list leaves
        // the picker empty.
        if (mListType == null) return;
        mListType.clear();
        if (list != null) {
            mListType.addAll(list);
        }
    }

    @Override
    public void payAliSuccess(Response<String> response) {
        Logger.d("支付宝--->" + response);
        // A null data field is shown as an error; otherwise the data is either the "200" marker or
        // the order string for Alipay.
        if (response.getData() != null) {
            if ("200".equals(response.getData())) {//如果返回200,则说明支付全部支付完毕 不需要支付宝支付
                TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
                finish();
            } else {//部分支付，跳转支付宝支付页面
                WaitDialog.dismiss();
                Intent intent = new Intent(this, AliPayActivity.class);
                // The order string goes to AliPayActivity under "orderInfo", tagged "other_fee",
                // and this screen closes.
                intent.putExtra("orderInfo", response.getData());
                intent.putExtra("type", "other_fee");
                startActivity(intent);
                finish();
            }
        } else {
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payFail(ApiException e) {
        // Shows the exception's display message for both WeChat and Alipay failures.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        if (response.getData() != null) {
            if ("200".equals(response.getData())) {//如果返回200,则说明支付全部支付完毕 不需要微信支付
                TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
                finish();
            } else {//部分支付，跳转微信支付页面
                WaitDialog.dismiss();
                // The data is expected to be a JSON object holding the WeChat pay fields that
                // payWChatPay reads.
                payWChatPay(response.getData());
            }
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    /**
     * 计算支付金额成功
     */
    @Override
    public void computeSuccess(double payMoney) {
        WaitDialog.dismiss();

        // Stored in a field so that showPayDialog can put it into the dialog's arguments.
        this.mTotalPayMoney = payMoney;
        showPayDialog();
    }

    /**
     * 计算支付金额失败
     */
    @Override
    public void computeFail(String msg) {
        TipDialog.show(this, msg, TipDialog.TYPE.ERROR);
    }

    /**
     * 显示支付对话框
     */
    private void showPayDialog() {
        final PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "其他收费");
        // The same total is passed as a double for "pay_money" and as its string form for
        // "real_pay_money".
        bundle.putDouble("pay_money", mTotalPayMoney);
        bundle.putString("real_pay_money", mTotalPayMoney + "");//真实支付金额和支付金额是一致
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payNextMe() {
            }

            @Override
            public void payNextWchat() {//微信支付
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(OtherFeeActivity.this)) {
                    WaitDialog.show(OtherFeeActivity.this, "正在请求...");
                    // Sends the values kept by submitData rather than reading the input fields
                    // again.
                    mOtherFeePresenter.payWchat(mInputAmount + "", mTypeId, mInputDeposit_amount + "");
                } else {
                    TipDialog.show(OtherFeeActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextAli() {//支付宝支付
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(OtherFeeActivity.this)) {
                    WaitDialog.show(OtherFeeActivity.this, "正在请求...");
                    // Goes through the same path as WeChat, and the answer returns in
                    // payAliSuccess or payFail.
                    mOtherFeePresenter.payAli(mInputAmount + "", mTypeId, mInputDeposit_amount + "");
                } else {
                    TipDialog.show(OtherFeeActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payCancel() {

            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    /**
     * 微信支付
     */
    private void payWChatPay(String payInfo) {
        // The type is cached before parsing, so it is stored even when the JSON turns out to be
        // malformed.
        UserDataManager.cacheSpWchatType("other_fee", "");
        try {
            JSONObject payJson = new JSONObject(payInfo);
            PayReq request = new PayReq();
            // Each getString throws when its key is missing; the catch below then shows a toast
            // and no request is sent.
            request.appId = payJson.getString("appid");
            request.partnerId = payJson.getString("partnerid");
            request.prepayId = payJson.getString("prepayid");
            request.nonceStr = payJson.getString("noncestr");
            request.timeStamp = payJson.getString("timestamp");
            request.packageValue = payJson.getString("package");
            request.sign = payJson.getString("sign");
            request.extData = "app data"; // optional
            mMsgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
            ToastYcUtils.showRoundRectToast("解析异常");
        }
    }
}
