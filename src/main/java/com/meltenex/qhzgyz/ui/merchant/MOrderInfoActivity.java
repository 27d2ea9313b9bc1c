/*
 * Shows a merchant's view of one order and lets the merchant act on it. init reads the order
 * number from the launching Intent and asks the info presenter for the details; getInfoSuccess
 * fills the buyer, address, payment, amount and refund views and picks which action buttons appear
 * from the order's button code. Button clicks go through viewOnclik into a confirmation,
 * amount-input or reason dialog, which then calls the operate presenter with the same order
 * number. A successful operation reopens this screen for that order and finishes the current one,
 * so the page is rebuilt from freshly fetched data.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderInfoBean;
import com.meltenex.qhzgyz.bean.merchant.MOrderInfoRefundBean;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MOrderGoodAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderInfoPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderOperatePresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderInfoView;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderOperateView;
import com.meltenex.qhzgyz.utils.permission.SoulPermission;
import com.meltenex.qhzgyz.utils.permission.bean.Permission;
import com.meltenex.qhzgyz.utils.permission.bean.Permissions;
import com.meltenex.qhzgyz.utils.permission.callbcak.CheckRequestPermissionsListener;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigInput;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnInputClickListener;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Two presenters are created for this screen: one loads the order details and the other sends the
 * merchant's actions on the order. Their order in this list is what init relies on when it fetches
 * them by index 0 and 1.
 */
@CreatePresenter(presenter = {MOrderInfoPresenter.class, MOrderOperatePresenter.class})
public class MOrderInfoActivity extends BaseMvpActivity implements MOrderInfoView, MOrderOperateView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_m_order_info_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_m_order_info_buyer_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.tv_m_order_info_remark)
    TextView mTvRemark;
    @BindView(R.id.rv_m_order_info_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_m_order_info_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_m_order_info_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.tv_m_order_info_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_m_order_info_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_m_order_info_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.tv_m_order_info_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_m_order_info_pay_status)
    TextView mTvPayStatus;
    @BindView(R.id.tv_m_order_info_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_m_order_info_total_integral)
    TextView mTvTotalIntegral;
    @BindView(R.id.tv_m_order_info_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.tv_m_order_info_postage)
    TextView mTvPostage;
    @BindView(R.id.tv_m_order_info_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.give_price)
    TextView give_price;
    @BindView(R.id.ll_m_order_info_pay_type)
    LinearLayout mLlPayType;
    @BindView(R.id.bt_m_order_info_order_take)
    RoundTextView mBtOrderTake;
    @BindView(R.id.bt_m_order_info_deliver)
    RoundTextView mBtDeliver;
    @BindView(R.id.bt_m_order_info_agree_refund)
    RoundTextView mBtAgreeRefund;
    @BindView(R.id.bt_m_order_info_reject_refund)
    RoundTextView mBtRejectRefund;
    @BindView(R.id.bt_m_order_info_refund_money)
    RoundTextView mBtRefundMoney;
    @BindView(R.id.ll_m_order_info_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.ll_m_order_info_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.tv_m_order_info_refund_comment)
    TextView mTvRefundComment;
    @BindView(R.id.tv_m_order_info_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.tv_m_order_info_refund_time)
    TextView mTvRefundTime;
    @BindView(R.id.tv_m_order_info_refund_audit_status)
    TextView mTvRefundAuditStatus;
    @BindView(R.id.tv_m_order_info_refund_type)
    TextView mTvRefundType;
    @BindView(R.id.iv_m_order_info_self_pickup)
    ImageView mIvSelfPickup;
    @BindView(R.id.bt_m_order_info_update_money)
    RoundTextView mBtUpdateMoney;
    @BindView(R.id.merchant_order_info_return)
    RoundTextView mTvReturn;//拒接
    @BindView(R.id.sfl_m_order_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_m_order_info_parent)
    LinearLayout mLlParent;
    @BindView(R.id.rv_m_order_info_refund_picture)
    RecyclerView mRvRefundPicture;
    @BindView(R.id.ll_m_order_info_refund_audit_comment)
    LinearLayout mLlRefundAuditComment;
    @BindView(R.id.tv_m_order_info_refund_audit_comment)
    TextView mTvRefundAuditComment;

    // Adapter for the ordered goods; it is built over mListGood and is refreshed through
    // showStateLayout after each load.
    private MOrderGoodAdapter mAdapterGood;
    private MOrderInfoPresenter mMOrderInfoPresenter;
    // Goods rows for the current order; getInfoSuccess clears and refills this list in place on
    // each load, so the list the adapter was built with keeps being the one that gets updated.
    private List<MOrderGoodBean> mListGood = new ArrayList<>();
    // Order number taken from the launching Intent; every presenter call and the reload after a
    // successful operation use it as the order's key.
    private String mOrder_number;
    private CustomPopupWindow mRejectPopWindow;
    private MOrderOperatePresenter mMOrderOperatePresenter;
    private VPictureShowAdapter mAdapterPicture;
    // Refund picture paths; the picture adapter and the enlarged-picture viewer are both given
    // this same list.
    private ArrayList<String> mListPicture = new ArrayList<>();

    @Override
    public void init() {
        mTvTitle.setText("商户-订单详情");
        // The loading state stays up until getInfoSuccess or getInfoFail switches it to content or
        // to the empty view with a message.
        mStatefulLayout.showLoading();
        // Index 0 and 1 follow the presenter order in the class annotation; if that order changed,
        // these casts would fail at runtime.
        mMOrderInfoPresenter = (MOrderInfoPresenter) getPresenterProviders().getPresenter(0);
        mMOrderOperatePresenter = (MOrderOperatePresenter) getPresenterProviders().getPresenter(1);

        // The goods list and the picture grid are set up before the request is sent, so both
        // adapters exist when the response arrives.
        mRvGood.setLayoutManager(new LinearLayoutManager(this));
        mAdapterGood = new MOrderGoodAdapter(R.layout.m_order_info_content, mListGood);
        mRvGood.setAdapter(mAdapterGood);

        initPictureData();

        // The extra key "order_number" must be set by whoever starts this screen; operateSuccess
        // starts this screen again under the same key.
        mOrder_number = getIntent().getStringExtra("order_number");
        mMOrderInfoPresenter.getInfo(mOrder_number);

    }

    private void initPictureData() {
        // Refund pictures are laid out three per row.
        mRvRefundPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterPicture = new VPictureShowAdapter(mListPicture, this, new VPictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // Opens the enlarged picture viewer at the tapped position, passing the full
                // picture list and the grid as the view it starts from.
                PictureUtils.startBitPicture(position, mListPicture, MOrderInfoActivity.this, mRvRefundPicture);
            }
        });
        mRvRefundPicture.setAdapter(mAdapterPicture);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_m_order_info;
    }

    @Override
    public void operateSuccess(Response<Object> response) {

        // The success tip reports the server's message; only once it is dismissed is the page
        // reloaded.
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // A new instance of this screen is started for the same order and the current one
                // is then finished, so the updated status and button set come from a fresh details
                // request rather than being patched in place.
                Intent intent = new Intent(MOrderInfoActivity.this, MOrderInfoActivity.class);
                intent.putExtra("order_number", mOrder_number);
                startActivity(intent);

                finish();
            }
        });


    }

    @Override
    public void operateFail(ApiException e) {

        // On failure only the server's display message is shown; nothing is reloaded and the
        // buttons stay as they were.
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.SUCCESS);

    }


    /**  获取订单详情返回 **/
    @Override
    public void getInfoSuccess(Response<MOrderInfoBean> response) {
        // Both lists are emptied first so a repeated load never adds rows or pictures on top of
        // those from an earlier response.
        mListGood.clear();
        mListPicture.clear();
        if (response.getData() != null) {
            MOrderInfoBean data = response.getData();
            mListGood.addAll(data.getOrder_details());

            mTvBuyerName.setText(data.getUsername());
            mTvBuyerPhone.setText(data.getPhone());
            mTvRemark.setText(data.getRemarks());

            // Without a send address the three address views are left unchanged rather than
            // cleared.
            if (data.getSend_address() != null) {
                ShopAddressBean send_address = data.getSend_address();
                mTvAddressName.setText(send_address.getName());
                mTvAddressPhone.setText(send_address.getTelephone());
                mTvAddressDetail.setText(send_address.getDetail_address());
            }

            mTvOrderNumber.setText(data.getOrder_number());
            mTvOrderCreateTime.setText(data.getOrder_time());
            // Pay status codes 1 to 4 map to unpaid, paid, refunded and refund refused labels; any
            // other value shows an empty label.
            if ("1".equals(data.getPay_status())) {
                mTvPayStatus.setText("未支付");
            } else if ("2".equals(data.getPay_status())) {
                mTvPayStatus.setText("已支付");
            } else if ("3".equals(data.getPay_status())) {
                mTvPayStatus.setText("已退款");
            } else if ("4".equals(data.getPay_status())) {
                mTvPayStatus.setText("拒绝退款");
            } else {
                mTvPayStatus.setText("");
            }
            // The pay type row is shown only for status "2", the paid case; for every other status
            // it is hidden whatever pay type came back.
            mLlPayType.setVisibility("2".equals(data.getPay_status()) ? View.VISIBLE : View.GONE);
            // Pay type "1" is labelled Alipay and "2" WeChat; other values leave the label blank.
            if ("1".equals(data.getPay_type())) {
                mTvPayType.setText("支付宝");
            } else if ("2".equals(data.getPay_type())) {
                mTvPayType.setText("微信");
            } else {
                mTvPayType.setText("");
            }

            // The selected state of this icon doubles as the self-pickup flag: viewOnclik reads it
            // back later to choose how the deliver button behaves.
            mIvSelfPickup.setSelected(StringUtils.equals("1", data.getIs_self_pickup()));

            // Money fields are shown with a yuan sign in front of the raw server string, while the
            // points total from getCode_num is shown as it is.
            mTvTotalMoney.setText("¥" + data.getTotal_money());
            mTvTotalIntegral.setText(data.getCode_num());
            mTvPostage.setText("¥" + data.getPostage());
            mTvDiscountMoney.setText("¥" + data.getDiscount_money());
            mTvPayAmount.setText("¥" + data.getPay_amount());
            give_price.setText("¥" + data.getGive_price());

            // The button code decides the whole action bar: a blank code hides the bar, "1" shows
            // take and reject-take, "2" deliver, "3" agree and reject refund, "4" refund money.
            mLlBtn.setVisibility(StringUtils.isNotBlank(data.getButton()) ? View.VISIBLE : View.GONE);
            mBtOrderTake.setVisibility(StringUtils.equals("1", data.getButton()) ? View.VISIBLE : View.GONE);
            // The amount-edit button is hidden whatever the button code is.
            mBtUpdateMoney.setVisibility(View.GONE);
            mBtDeliver.setVisibility(StringUtils.equals("2", data.getButton()) ? View.VISIBLE : View.GONE);
            mBtAgreeRefund.setVisibility(StringUtils.equals("3", data.getButton()) ? View.VISIBLE : View.GONE);
            mBtRejectRefund.setVisibility(StringUtils.equals("3", data.getButton()) ? View.VISIBLE : View.GONE);
            mBtRefundMoney.setVisibility(StringUtils.equals("4", data.getButton()) ? View.VISIBLE : View.GONE);
            //拒接
            mTvReturn.setVisibility(StringUtils.equals("1", data.getButton()) ? View.VISIBLE : View.GONE);


            // The refund section appears only when the order carries refund data; its fields and
            // pictures are then filled from that object.
            if (data.getOrder_refund() == null) {
                mLlRefund.setVisibility(View.GONE);
            } else {
                mLlRefund.setVisibility(View.VISIBLE);
                MOrderInfoRefundBean order_refund = data.getOrder_refund();
                mTvRefundReason.setText(order_refund.getRefund_reason());
                mTvRefundComment.setText(order_refund.getRefund_comment());
                mTvRefundTime.setText(order_refund.getCreate_time());
                mTvRefundAuditStatus.setText(order_refund.getStatus());
                mTvRefundType.setText(order_refund.getType());
                mListPicture.addAll(order_refund.getImage());

                // The audit comment row is shown only when the comment holds non-blank text.
                if (StringUtils.isNotBlank(order_refund.getAudit_comment())) {
                    mLlRefundAuditComment.setVisibility(View.VISIBLE);
                    mTvRefundAuditComment.setText(order_refund.getAudit_comment());
                } else {
                    mLlRefundAuditComment.setVisibility(View.GONE);
                }
            }

            // A response with data switches to the content view; a null data body shows the empty
            // view with a fixed "no order details" message.
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无订单详情");
        }

    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    // Notifies the goods adapter first and then swaps the stateful layout between content and an
    // empty view carrying the reason; each step is skipped if its view object is null.
    private void showStateLayout(boolean isSuccess, String reason) {
        if (mAdapterGood != null) {
            mAdapterGood.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(reason);
            }
        }
    }

    @OnClick({R.id.common_back, R.id.bt_m_order_info_order_take, R.id.bt_m_order_info_deliver, R.id.bt_m_order_info_agree_refund,
            R.id.bt_m_order_info_reject_refund, R.id.bt_m_order_info_refund_money, R.id.bt_m_order_info_update_money, R.id.merchant_order_info_return,R.id.tv_m_order_info_address_phone})
    public void viewOnclik(View view) {
        // Each case that breaks out of the switch sets type for showMessageDialog; cases that
        // return handle the click themselves or open another dialog or screen instead.
        String type = "";
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                return;
            case R.id.bt_m_order_info_order_take://接单
                type = "take";
                break;
            case R.id.bt_m_order_info_deliver://发货
                // Self-pickup orders are confirmed here with a dialog and a "deliver" request;
                // other orders open MDeliverGoodActivity for the same order number and no dialog
                // is shown.
                if (mIvSelfPickup.isSelected()) {
                    type = "deliver";
                } else {
                    Intent intent = new Intent(this, MDeliverGoodActivity.class);
                    intent.putExtra("order_number", mOrder_number);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.bt_m_order_info_agree_refund://同意退款
                type = "agree_refund";
                break;
            case R.id.bt_m_order_info_reject_refund://拒绝退款
                showRejectDialog();
                return;
            case R.id.bt_m_order_info_refund_money://确认退款
                type = "refund_money";
                break;
            case R.id.bt_m_order_info_update_money://修改金额
                showInputPriceDialog();
                return;
            case R.id.merchant_order_info_return://拒接
                type = "return";
                break;
            case R.id.tv_m_order_info_address_phone:
                // An empty address phone stops the call flow with a toast before any confirmation
                // dialog appears.
                if(StringUtils.isEmpty(mTvAddressPhone.getText().toString())){
                    ToastUtils.toast("手机号错误");
                    return;
                }
                type = "callphone";
                break;
            default:
                return;
        }

        showMessageDialog(type);
    }

    // Builds the confirmation text from the action type and, on OK, sends the matching request. A
    // type not listed leaves the message empty and sends nothing but the wait dialog.
    private void showMessageDialog(final String type) {
        String message ="";
        if ("deliver".equals(type)) {
            message = "是否确定自提发货";
        }else if("return".equals(type)){
            message = "是否确定拒接";
        }else if("take".equals(type)){
            message = "是否确定接单";
        }else if("refund_money".equals(type)){
            message = "是否确定退款";
        }else if("agree_refund".equals(type)){
            message = "是否确定同意";
        }else if("callphone".equals(type)){
            // The number in the prompt is read from the address phone view, the same text
            // callphone later dials.
            message = "是否拨打" + mTvAddressPhone.getText().toString();
        }

        MessageDialog.show(this, "提示", message, "确定", "取 消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                // The wait dialog goes up before the request is sent; the call branch dismisses it
                // at once because no request follows.
                WaitDialog.show(MOrderInfoActivity.this, "正在请求...");
                if("take".equals(type)){
                    // Take and reject-take share one status update call, sending status "2" to
                    // take the order and "4" to reject it.
                    mMOrderOperatePresenter.updateStatus(mOrder_number, "2");
                }else if("return".equals(type)){
                    WaitDialog.show(MOrderInfoActivity.this, "正在请求...");
                    mMOrderOperatePresenter.updateStatus(mOrder_number, "4");
                }else if("deliver".equals(type)){
                    // Self-pickup delivery sends type "1" with the two remaining fields left
                    // empty.
                    mMOrderOperatePresenter.deliverGood(mOrder_number, "1", "", "");
                }else if("refund_money".equals(type)){
                    mMOrderOperatePresenter.refundMoney(mOrder_number);
                }else if("agree_refund".equals(type)){
                    // Agreeing to a refund sends audit result "4" with no reason; showRejectDialog
                    // uses result "3" with the typed reason.
                    mMOrderOperatePresenter.auditRefund(mOrder_number, "4", "");
                }else if("callphone".equals(type)){
                    WaitDialog.dismiss();
                    callphone();
                }
                return false;
            }
        });
    }


    // Opens a bottom number-input dialog over the page; the entered amount string is sent as the
    // new order amount, and the reply arrives through operateSuccess or operateFail.
    private void showInputPriceDialog() {
        CustomNumberDialog customNumberDialog = new CustomNumberDialog(this);
        customNumberDialog.setBgAlpha(0.5f);
        customNumberDialog.setTouchable(true);
        customNumberDialog.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        customNumberDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        customNumberDialog.setTitleStr("请输入");
        customNumberDialog.setInputHintStr("请输入修改的金额");
        customNumberDialog.setToastErrorTip("金额");
        customNumberDialog.setInputType("double_zero");
        customNumberDialog.setDefaultNumberStr("");
        customNumberDialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String s) {
                WaitDialog.show(MOrderInfoActivity.this, "正在请求...");
                mMOrderOperatePresenter.updateMoney(mOrder_number, s);
            }
        });

        // mLlParent is only the anchor for the popup; the dialog is placed at the bottom edge with
        // no offset.
        customNumberDialog.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    //显示拒绝原因对话框
    private void showRejectDialog() {
        // Builds the refund-rejection dialog with a 100 high text box and a 100 character counter.
        new CircleDialog.Builder()
                .setTitle("拒绝理由")
                .setInputText("")
                .setInputHint("请输入拒绝理由")
                .setInputHeight(100)//设置输入框高度（dp px）
                .setInputCounter(100)//设置字数计数器
                .setInputCounterColor(Color.parseColor("#FDAF07"))//设置字数计数器颜色
                .configInput(new ConfigInput() {
                    @Override
                    public void onConfig(InputParams params) {
                        params.strokeColor = Color.parseColor("#f1f1f1");
                    }
                })
                .setNegative("取消", null)
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public boolean onClick(String text, View v) {
                        // A blank reason stops here with a toast, before any wait dialog or
                        // request.
                        if (StringUtils.isBlank(text)) {
                            ToastYcUtils.showRoundRectToast("请输入拒绝理由");
                            return false;
                        }
                        WaitDialog.show(MOrderInfoActivity.this, "正在请求...");
                        // The reason text is sent with audit result "3"; operateSuccess or
                        // operateFail then reports the server's reply.
                        mMOrderOperatePresenter.auditRefund(mOrder_number, "3", text);
                        return true;
                    }
                })
                .show(getSupportFragmentManager());
    }

    // The lint warning is suppressed because the CALL_PHONE check happens inside the permission
    // callback below, out of lint's reach.
    @SuppressLint("MissingPermission")
    private void callphone() {

        // The call permission must be granted before dialling; if it is refused, only a
        // warning tip is shown and no call is made.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CALL_PHONE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Logger.d("有权限");

                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The number is taken from the address phone view at the moment the
                        // permission is granted and dialled directly through ACTION_CALL.
                        intent.setData(Uri.parse("tel:" + mTvAddressPhone.getText().toString()));
                        startActivity(intent);

                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        // A refused permission only shows a warning tip; the request is not
                        // retried here.
                        TipDialog.show(MOrderInfoActivity.this, "请开启权限", TipDialog.TYPE.WARNING);
                    }

                });
    }

}
