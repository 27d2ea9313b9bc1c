/*
 * Shows the details of one shop order, loaded by the order id passed in the intent, and lets the
 * user act on it. init sets up the goods list and asks ShopOrderInfoPresenter for the order, then
 * getInfoSuccess fills in the address, status, fees and goods, caches the three values payment
 * needs, and shows only the action buttons named in the response's button set. Button taps go
 * through viewOnclik to a confirm dialog that calls ShopOrderPayPresenter, to a pay sheet that
 * branches to Alipay or WeChat, or to a refund bottom sheet whose taps come back through onClick.
 * Success callbacks either restart this activity with the same order id to reload it, or just
 * finish it.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderGoodAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderInfoPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderPayPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderInfoView;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderPayView;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.DensityUtil;

/**
 * The order of classes here sets the indexes that init reads with getPresenter(0) and
 * getPresenter(1), so reordering them makes those casts fail.
 */
@CreatePresenter(presenter = {ShopOrderInfoPresenter.class, ShopOrderPayPresenter.class})
public class ShopOrderInfoActivity extends BaseMvpActivity implements ShopOrderInfoView, ShopOrderPayView, View.OnClickListener {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.sfl_shop_order_info)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.rv_shop_order_info)
    RecyclerView mRecyclerView;

    //地址信息
    @BindView(R.id.tv_shop_order_info_address_user_name)
    TextView mTvAddressUserName;
    @BindView(R.id.tv_shop_order_info_address_user_phone)
    TextView mTvAddressUserPhone;
    @BindView(R.id.tv_shop_order_info_address_detail)
    TextView mTvAddressDetail;

    //订单信息
    @BindView(R.id.iv_shop_order_info_order_status)
    ImageView mIvOrderStatus;
    @BindView(R.id.tv_shop_order_info_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_shop_order_info_number)
    TextView mTvNumber;
    @BindView(R.id.tv_shop_order_info_created_at)
    TextView mTvCreatedAt;
    @BindView(R.id.tv_shop_order_info_remark)
    TextView mTvRemark;
    @BindView(R.id.iv_shop_order_info_self_pickup)
    ImageView mIvPickup;

    //费用明细
    @BindView(R.id.tv_shop_order_info_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.give_price)
    TextView give_price;
    @BindView(R.id.tv_shop_order_info_code_num)
    TextView mTvCodeNum;
    @BindView(R.id.tv_shop_order_info_postage)
    TextView mTvPostage;
    @BindView(R.id.tv_shop_order_info_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.tv_shop_order_info_pay_amount)
    TextView mTvPayAmount;

    @BindView(R.id.ll_shop_order_info_btn)
    LinearLayout mLlBtn;

    //订单操作按钮
    @BindView(R.id.shop_order_info_pay)
    RoundTextView mBtPay;
    @BindView(R.id.shop_order_info_cancel)
    RoundTextView mBtCancel;
    @BindView(R.id.shop_order_info_refund)
    RoundTextView mBtRefund;
    @BindView(R.id.shop_order_info_logistic)
    RoundTextView mBtLogistic;
    @BindView(R.id.shop_order_info_receive)
    RoundTextView mBtReceive;
    @BindView(R.id.shop_order_info_comment)
    RoundTextView mBtComment;
    @BindView(R.id.shop_order_info_del)
    RoundTextView mBtDel;


    // Presenter at index 0, used only once in init to load the order info.
    private ShopOrderInfoPresenter mBtPresenter;
    private List<ShopOrderGoodBean> mListGood = new ArrayList<>();
    private ShopOrderGoodAdapter mAdapterGood;
    // Read from the "order_id" extra and reused for every presenter call, the comment screen,
    // refund screens and the reload intents; it stays null if the extra is missing.
    private String mOrder_id;


    // Created in init and used only by payWChatPay to send the pay request.
    private IWXAPI mMsgApi;
    //支付所需三个数据
    private String mOrderSn = "";
    private String mOrderNumber = "";
    private String mOrderPayAmount = "";
    private ShopOrderPayPresenter mShopOrderPayPresenter;


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947")
                .init();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_order_info;
    }

    @Override
    public void init() {
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The page stays in the loading state until showStateLayout switches it to content or to
        // the empty view.
        mStatefulLayout.showLoading();
        mTvTitle.setText("订单详情");

        // Both casts depend on the presenter order in the @CreatePresenter annotation above the
        // class.
        mBtPresenter = (ShopOrderInfoPresenter) getPresenterProviders().getPresenter(0);
        mShopOrderPayPresenter = (ShopOrderPayPresenter) getPresenterProviders().getPresenter(1);

        mOrder_id = getIntent().getStringExtra("order_id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mListGood itself; getInfoSuccess clears and refills that same list
        // and showStateLayout notifies, so the field must never be reassigned to a new list.
        mAdapterGood = new ShopOrderGoodAdapter(R.layout.shop_order_info_content, mListGood);
        mRecyclerView.setAdapter(mAdapterGood);

        //点击查看订单商品详情
        mAdapterGood.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap whose position is past the current list, for example just
                // after the list was cleared for a reload.
                if (mListGood.size() > position) {
                    Intent intent = new Intent(ShopOrderInfoActivity.this, ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", mListGood.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });

        // Requested last so the adapter and list already exist when the success or fail callback
        // arrives.
        mBtPresenter.getInfo(mOrder_id);

    }


    // Every id listed here must also have a case below, or its tap falls into the empty default.
    @OnClick({R.id.common_back, R.id.shop_order_info_pay, R.id.shop_order_info_receive, R.id.shop_order_info_logistic,
            R.id.shop_order_info_comment, R.id.shop_order_info_cancel, R.id.shop_order_info_refund, R.id.shop_order_info_del})
    public void viewOnclik(View view) {

        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Payment goes through showOrderInfo, which checks that order data has loaded before
            // opening the pay sheet.
            case R.id.shop_order_info_pay:
                showOrderInfo();
                break;
            case R.id.shop_order_info_receive:
                showMessageDialog("receive");
                break;
            case R.id.shop_order_info_cancel:
                showMessageDialog("cancel");
                break;
            case R.id.shop_order_info_del:
                showMessageDialog("del");
                break;
            case R.id.shop_order_info_logistic:
                // The logistics screen gets the order number, not the id, and gets an empty string
                // if the order has not loaded yet.
                Intent intent = new Intent(ShopOrderInfoActivity.this, ShopOrderLogisticActivity.class);
                intent.putExtra("order_number", mOrderNumber);
                startActivity(intent);
                break;
            case R.id.shop_order_info_refund:
                showRefundDialog();
                break;
            case R.id.shop_order_info_comment:
                Intent intent1 = new Intent(ShopOrderInfoActivity.this, ShopOrderCommentActivity.class);
                intent1.putExtra("order_id", mOrder_id);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    // Kept as a field so dismissRefundDialog can close the sheet from onClick; each
    // showRefundDialog call replaces it with a new instance.
    private BottomDialogFragment mRefundDialog;

    // 显示退款类型弹窗
    private void showRefundDialog() {
        mRefundDialog = new BottomDialogFragment();
        mRefundDialog.setFragmentManager(getSupportFragmentManager());
        mRefundDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                ImageView ivCancel = (ImageView) v.findViewById(R.id.shop_order_refund_dialog_cancel);
                LinearLayout llMoney = (LinearLayout) v.findViewById(R.id.shop_order_refund_dialog_money);
                LinearLayout llGood = (LinearLayout) v.findViewById(R.id.shop_order_refund_dialog_good);

                // The activity is the listener for all three views, so their taps reach onClick at
                // the bottom rather than viewOnclik.
                ivCancel.setOnClickListener(ShopOrderInfoActivity.this);
                llGood.setOnClickListener(ShopOrderInfoActivity.this);
                llMoney.setOnClickListener(ShopOrderInfoActivity.this);
            }
        });
        mRefundDialog.setLayoutRes(R.layout.shop_order_refund_dialog);
        mRefundDialog.setDimAmount(0.5f); //灰色区域占比
        mRefundDialog.setTag("RefundBottomDialog");
        mRefundDialog.setCancelOutside(true);
        // The sheet is half the screen height, e.g. a 1920 px screen gives a 960 px sheet.
        mRefundDialog.setHeight(DensityUtil.getScreenHeight() / 2);
        mRefundDialog.show();
    }

    // Opens the pay sheet with the cached pay amount; choosing Alipay or WeChat in it calls
    // payAliOrWchatOrder with "ali" or "wchat".
    private void showOrderInfo() {
        // Blocks payment until getInfoSuccess has set all three values, since payOrder needs each
        // of them.
        if (StringUtils.isBlank(mOrderSn) || StringUtils.isBlank(mOrderNumber) || StringUtils.isBlank(mOrderPayAmount)) {
            TipDialog.show(this, "获取订单信息失败", TipDialog.TYPE.WARNING);
            return;
        }
        PayBalanceFragment payBalanceFragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "商品订单");
        bundle.putString("real_pay_money", mOrderPayAmount + "");
        payBalanceFragment.setArguments(bundle);
        payBalanceFragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                payAliOrWchatOrder("ali");
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat");
            }
        });
        payBalanceFragment.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    @Override
    public void getInfoSuccess(Response<ShopOrderInfoBean> response) {
        // Cleared first so a response with no data leaves the goods list empty behind the empty
        // view.
        mListGood.clear();
        String message = "";
        boolean isSuccess = false;
        // A null response or null data takes the else branch and shows the empty view with a fixed
        // message.
        if (response != null && response.getData() != null) {
            ShopOrderInfoBean data = response.getData();
            mOrderSn = data.getOrder_sn();
            mOrderNumber = data.getOrder_number();
            mOrderPayAmount = data.getPay_amount();
            if (data.getSend_address() != null) {
                ShopAddressBean shopAddressBean = data.getSend_address();
                mTvAddressUserName.setText(shopAddressBean.getName());
                mTvAddressUserPhone.setText(shopAddressBean.getTelephone());
                mTvAddressDetail.setText(shopAddressBean.getDetail_address());
            }
            //按订单状态显示状态图片
            if ("1".equals(data.getOrder_status_num())) {
                mIvOrderStatus.setImageResource(R.mipmap.ic_o_info_pay);
            } else if ("2".equals(data.getOrder_status_num())) {
                mIvOrderStatus.setImageResource(R.mipmap.ic_o_info_deliver);
            } else if ("3".equals(data.getOrder_status_num())) {
                mIvOrderStatus.setImageResource(R.mipmap.ic_o_info_received);
            } else {
                mIvOrderStatus.setImageResource(R.mipmap.ic_o_info_complete);
            }
            mTvOrderStatus.setText(data.getOrder_status());
            mListGood.addAll(data.getOrder_details());
            mTvNumber.setText(data.getOrder_number());
            mTvCreatedAt.setText(data.getCreated_at());
            mTvRemark.setText(data.getRemarks());

            // The pickup icon is selected only when is_self_pickup is exactly "1"; any other value
            // or null leaves it unselected.
            mIvPickup.setSelected(StringUtils.equals("1", data.getIs_self_pickup()));

            // Each fee is shown with a yuan sign prefixed to the server string as is, with no
            // number formatting.
            mTvTotalMoney.setText("¥" + data.getTotal_money());
            mTvCodeNum.setText(data.getCode_num());
            mTvPostage.setText("¥" + data.getPostage());
            mTvDiscountMoney.setText("¥" + data.getDiscount_money());
            mTvPayAmount.setText("¥" + data.getPay_amount());
            give_price.setText("¥" + data.getGive_price());

            // Button codes map as 6 pay, 1 cancel, 2 refund, 3 logistics, 4 receive, 5 comment, 7
            // delete; e.g. a set of {"1","6"} shows only pay and cancel, and an empty set hides
            // the whole button bar.
            Set<String> buttonSet = data.getButtonSet();
            mLlBtn.setVisibility(buttonSet.size() > 0 ? View.VISIBLE : View.GONE);
            mBtPay.setVisibility(buttonSet.contains("6") ? View.VISIBLE : View.GONE);
            mBtCancel.setVisibility(buttonSet.contains("1") ? View.VISIBLE : View.GONE);
            mBtRefund.setVisibility(buttonSet.contains("2") ? View.VISIBLE : View.GONE);
            mBtLogistic.setVisibility(buttonSet.contains("3") ? View.VISIBLE : View.GONE);
            mBtReceive.setVisibility(buttonSet.contains("4") ? View.VISIBLE : View.GONE);
            mBtComment.setVisibility(buttonSet.contains("5") ? View.VISIBLE : View.GONE);
            mBtDel.setVisibility(buttonSet.contains("7") ? View.VISIBLE : View.GONE);
            isSuccess = true;
        } else {
            message = "暂无订单详情";
        }
        // Both branches end here so the adapter is notified and the state view is switched in one
        // place.
        showStateLayout(isSuccess, message);
    }

    @Override
    public void getInfoFail(ApiException e) {
        // A request failure uses the same empty view, with the exception's display message as its
        // text.
        showStateLayout(false, e.getDisplayMessage());
    }

    // Notifies the adapter before switching state so the list matches mListGood when the content
    // view appears; the null checks skip views that are not set.
    private void showStateLayout(boolean isSuccess, String message) {
        if (mAdapterGood != null) {
            mAdapterGood.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (isSuccess) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @Override
    public void operateSuccess(Response<Object> response, final String operateType, int position) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                // Cancel and receive change the order, so this starts a new copy of the activity
                // with the same order id and finishes the current one to show fresh data.
                if ("receive".equals(operateType) || "cancel".equals(operateType)){
                    // 收货或取消成功，刷新页面
                    Intent intent = new Intent(ShopOrderInfoActivity.this, ShopOrderInfoActivity.class);
                    intent.putExtra("order_id", mOrder_id);
                    startActivity(intent);
                    finish();
                }
                else if ("del".equals(operateType)) {
                    //删除成功，页面关闭
                    finish();
                }
            }
        });
    }

    @Override
    public void operateFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payOrderSuccess(String response, String payType) {
        WaitDialog.dismiss();
        if ("1".equals(payType)) {//支付宝支付
            Intent aliPayIntent = new Intent(this, AliPayActivity.class);
            aliPayIntent.putExtra("orderInfo", response);
            startActivity(aliPayIntent);
            finish();
        } else {//微信支付
            payWChatPay(response);
        }
    }

    @Override
    public void payFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payNoMoneySuccess(String response) {
        TipDialog.show(this, response, TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(ShopOrderInfoActivity.this, ShopOrderInfoActivity.class);
                intent.putExtra("order_id", mOrder_id);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * 订单操作对话框
     *
     * @param type 操作类型
     */
    private void showMessageDialog(final String type) {
        // Stays empty for any type other than the three handled, which gives a dialog with no
        // message.
        String content = "";
        if ("del".equals(type)) {
            content = "是否确定删除订单?";
        } else if ("cancel".equals(type)) {
            content = "是否确定取消订单?";
        } else if ("receive".equals(type)) {
            content = "是否确定收货?";
        }
        MessageDialog.show(ShopOrderInfoActivity.this, "提示", content, "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // The wait dialog is shown before the request; payOrderSuccess dismisses
                        // it, while other outcomes show their own tip.
                        WaitDialog.show(ShopOrderInfoActivity.this, "正在请求...");
                        // Delete passes -1 as the position because this page has no list position
                        // for the order.
                        if ("del".equals(type)) {
                            //删除订单
                            mShopOrderPayPresenter.delOrder(mOrder_id, -1);
                        } else if ("cancel".equals(type)) {
                            //取消订单
                            mShopOrderPayPresenter.cancelOrder(mOrder_id);
                        } else if ("receive".equals(type)) {
                            //确认收货
                            mShopOrderPayPresenter.confirmReceivedOrder(mOrder_id);
                        }
                        return false;
                    }
                });

    }


    /**
     * 微信或者支付宝支付
     *
     * @param type 类型 如果是ali 支付宝 其他的为微信
     */
    private void payAliOrWchatOrder(String type) {
        // "ali" sends pay type "1" and anything else sends "2"; that same code comes back as
        // payType in payOrderSuccess to choose the pay path.
        if ("ali".equals(type)) {//支付宝
            // Checks that the payment app is installed first, so no server request is made when it
            // is missing.
            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(this)) {
                WaitDialog.show(this, "正在请求...");
                mShopOrderPayPresenter.payOrder("1", mOrderSn, mOrderPayAmount, mOrderNumber);
            } else {
                TipDialog.show(this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }
        } else {
            //微信支付
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(this)) {
                //检测微信是否安装
                WaitDialog.show(this, "正在请求...");
                mShopOrderPayPresenter.payOrder("2", mOrderSn, mOrderPayAmount, mOrderNumber);
            } else {
                TipDialog.show(this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }


    /**
     * 调起微信支付
     *
     * @param response 服务器返回
     */
    private void payWChatPay(String response) {
        //缓存微信支付回调标识
        UserDataManager.cacheSpWchatType("shop_order", "");
        // The server response is turned into a WeChat PayReq; a null result means it could not be
        // built, and a warning is shown instead of sending.
        PayReq req = AppDataProvider.getWchatPayReq(response);
        if (req != null) {
            mMsgApi.sendReq(req);
        } else {
            TipDialog.show(this, "调用微信支付失败", TipDialog.TYPE.WARNING);
        }
    }


    @Override
    public void onClick(View view) {
        // Handles taps inside the refund bottom sheet, wired up in showRefundDialog.
        Intent intent;
        switch (view.getId()) {
            // 弹窗点击事件
            case R.id.shop_order_refund_dialog_cancel:
                dismissRefundDialog();
                break;
            case R.id.shop_order_refund_dialog_money:
                // The sheet is closed before the refund screen starts so it is not left open when
                // the user comes back.
                dismissRefundDialog();
                intent = new Intent(ShopOrderInfoActivity.this, ShopRefundApplyActivity.class);
                // "refund_money" and "refund_good" tell ShopRefundApplyActivity which refund kind
                // was chosen; both also pass the order id.
                intent.putExtra("refund_type", "refund_money");
                intent.putExtra("order_id", mOrder_id);
                startActivity(intent);
                break;
            case R.id.shop_order_refund_dialog_good:
                dismissRefundDialog();
                intent = new Intent(ShopOrderInfoActivity.this, ShopRefundApplyActivity.class);
                intent.putExtra("refund_type", "refund_good");
                intent.putExtra("order_id", mOrder_id);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    // The null check covers a tap handled before any refund sheet was created.
    private void dismissRefundDialog() {
        if (mRefundDialog != null) {
            mRefundDialog.dismissDialogFragment();
        }
    }


}
