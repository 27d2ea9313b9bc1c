/*
 * Lists shop orders for one status in a paged, pull-to-refresh list, and sends each order's
 * buttons to confirm dialogs, payment, review, logistics and refund screens. ShopOrderPresenter
 * loads pages into mList through getListSuccess and getListFail, and both of them end in
 * refreshLayout. pageIndex is shared state between the refresh/load-more listener and those
 * callbacks. ShopOrderPayPresenter handles delete, cancel, confirm-receipt and payment requests,
 * and answers through operateSuccess, operateFail and the pay callbacks. init must run before any
 * refresh, because it looks up the presenters, reads the status argument and wires the adapter.
 */
package com.meltenex.qhzgyz.ui.shop_order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderBean;
import com.meltenex.qhzgyz.common.AppDataProvider;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.ui.shop.listener.ShopOrderListener;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderCommentActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderInfoActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderLogisticActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopRefundApplyActivity;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderPayPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopOrderPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderPayView;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderView;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogShortListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * The presenter order here fixes the indexes that init uses: index 0 is ShopOrderPresenter and
 * index 1 is ShopOrderPayPresenter, so reordering this list breaks the casts there.
 */
@CreatePresenter(presenter = {ShopOrderPresenter.class, ShopOrderPayPresenter.class})
public class ShopOrderFragment extends BaseMvpFragment implements ShopOrderView, ShopOrderPayView {

    @BindView(R.id.rv_common_refresh_state_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_state_rv)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sfl_common_refresh_state_rv)
    StatefulLayout mStatefulLayout;

    private ShopOrderAdapter mAdapter;
    // 1-based page number, sent to getList as a string. onRefresh resets it to 1 and onLoadmore
    // increments it, and refreshLayout checks it for 1 to decide whether to clear mList.
    private int pageIndex = 1;
    // Status filter sent with every list request. init takes it from the "status" argument and
    // falls back to "0" when that key is absent.
    private String mStatus = "0";

    private ShopOrderPresenter mShopOrderPresenter;
    private ShopOrderPayPresenter mShopOrderPayPresenter;

    // The adapter is given this same instance in init, so the list is changed in place and
    // followed by notifyDataSetChanged rather than replaced. Click handlers index into it by
    // position.
    private List<ShopOrderBean> mList = new ArrayList<>();

    // Created in init and used only by payWChatPay to send the payment request.
    private IWXAPI mMsgApi;//微信支付

    @Override
    public void onResume() {
        super.onResume();
        //刷新订单
        if (mSmartRefreshLayout != null && mShopOrderPresenter != null) {
            // The mShopOrderPresenter check keeps this from firing before init has looked up the
            // presenters. autoRefresh runs the refresh listener set in init, which reloads from
            // page 1.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        //可见时刷新订单
        if (mSmartRefreshLayout != null && mShopOrderPresenter != null) {
            // Same guard as onResume, so resuming and becoming visible can each start a refresh.
            mSmartRefreshLayout.autoRefresh();
        }

    }

    @Override
    protected void init() {

        mMsgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

        mShopOrderPresenter = (ShopOrderPresenter) getPresenterProviders().getPresenter(0);
        mShopOrderPayPresenter = (ShopOrderPayPresenter) getPresenterProviders().getPresenter(1);

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle;
        // only the "status" key itself may be missing.
        mStatus = getArguments().getString("status", "0");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShopOrderAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Incremented before the request so that getList asks for the next page. For
                // example, with page 1 loaded, load-more requests "2"; if that fails, getListFail
                // steps the index back.
                pageIndex++;
                mShopOrderPresenter.getList(pageIndex + "", mStatus);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Reset first so that refreshLayout sees page 1 and replaces mList instead of
                // appending to it.
                pageIndex = 1;
                mShopOrderPresenter.getList(pageIndex + "", mStatus);

            }
        });

        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition) {

                // The group position is used directly as an index into mList, so this check skips
                // taps on positions that are no longer in the list.
                if (mList.size() > groupPosition) {
                    //跳转到订单详情
                    Intent intent = new Intent(getActivity(), ShopOrderInfoActivity.class);
                    intent.putExtra("order_id", mList.get(groupPosition).getId());
                    startActivity(intent);
                }

            }
        });

        mAdapter.setShopOrderListener(new ShopOrderListener() {
            @Override
            public void btnClick(String type, int position) {

                // Same bounds check as the child click, because switchBtnClick itself does no
                // range check.
                if (mList.size() > position) {

                    switchBtnClick(type, position);

                }

            }
        });

    }

    //根据按钮事件来进行相应的操作
    private void switchBtnClick(String type, int position) {

        // Only the three irreversible actions go through a confirm dialog. A type that matches
        // none of these branches does nothing.
        if ("del".equals(type) || "cancel".equals(type) || "receive".equals(type)) {

            //弹出弹框，确认操作
            showMessageDialog(type, position);

        } else if ("pay".equals(type)) {


            // Opens the amount dialog for this order. No request is sent until a payment channel
            // is picked there.
            showOrderInfo(mList.get(position));

        } else if ("comment".equals(type)) {

            //跳转商品评价页面
            Intent intent = new Intent(getActivity(), ShopOrderCommentActivity.class);
            intent.putExtra("order_id", mList.get(position).getId());
            startActivity(intent);

        } else if ("logistic".equals(type)) {

            //查看物流
            Intent intent = new Intent(getActivity(), ShopOrderLogisticActivity.class);
            // Logistics is looked up by order number, while the detail, review and refund screens
            // take the order id.
            intent.putExtra("order_number", mList.get(position).getOrder_number());
            startActivity(intent);

        } else if ("refund".equals(type)) {

            //退款
            showRefundDialog(position);

        }

    }

    /**
     * 支付
     */
    private void showOrderInfo(final ShopOrderBean data) {

        // A null order shows a warning and opens no dialog.
        if (data == null) {

            TipDialog.show((AppCompatActivity) getActivity(), "获取订单信息失败", TipDialog.TYPE.WARNING);
            return;

        }

        PayBalanceFragment fragment = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "商品订单");
        // The order's pay amount is passed to the dialog as text for display.
        bundle.putString("real_pay_money", data.getPay_amount() + "");
        fragment.setArguments(bundle);
        fragment.setPayDialogListener(new PayDialogShortListener() {
            @Override
            public void payNextAli() {
                // Arguments are passed by position: order_sn, pay amount and order number fill the
                // rechargeId, orderSn and price parameters, and those are forwarded unchanged to
                // payOrder.
                payAliOrWchatOrder("ali", data.getOrder_sn(), data.getPay_amount(),data.getOrder_number());
            }

            @Override
            public void payNextWchat() {
                payAliOrWchatOrder("wchat", data.getOrder_sn(), data.getPay_amount(),data.getOrder_number());
            }
        });
        fragment.show(getChildFragmentManager(), "payBalanceFragment");

    }

    /**
     * 支付
     * <p>
     * 判断微信或支付宝是否安装
     */
    private void payAliOrWchatOrder(String payType, String rechargeId, String orderSn, String price) {
        // Any payType other than "ali" takes the WeChat branch.
        if ("ali".equals(payType)) {

            if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(getActivity())) {

                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");

                // Channel code "1" is Alipay and "2" is WeChat. payOrderSuccess branches on the
                // same codes and dismisses the wait dialog opened here.
                mShopOrderPayPresenter.payOrder("1", rechargeId, orderSn, price);

            } else {

                TipDialog.show((AppCompatActivity) getActivity(), "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
            }

        } else {
            if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(getActivity())) {

                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");

                mShopOrderPayPresenter.payOrder("2", rechargeId, orderSn, price);

            } else {

                TipDialog.show((AppCompatActivity) getActivity(), "未安装微信，请下载....", TipDialog.TYPE.WARNING);
            }
        }
    }

    //弹框提示
    private void showMessageDialog(final String type, final int position) {

        String title = "提示";

        // Stays empty for other types, but switchBtnClick only calls this for del, cancel and
        // receive.
        String content = "";

        if ("del".equals(type)) {

            content = "是否确定删除订单?";

        } else if ("cancel".equals(type)) {

            content = "是否确定取消订单?";

        } else if ("receive".equals(type)) {

            content = "是否确定收货?";

        }

        MessageDialog
                .show((AppCompatActivity) getActivity(), title, content, "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {

                        // type and position are captured when the dialog opens, and the order id
                        // is read from mList only when the user confirms.
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");

                        if ("del".equals(type)) {
                            // Only delete passes the position along. It comes back through
                            // operateSuccess, which reloads the whole list in every case.
                            mShopOrderPayPresenter.delOrder(mList.get(position).getId(), position);
                        } else if ("cancel".equals(type)) {
                            mShopOrderPayPresenter.cancelOrder(mList.get(position).getId());
                        } else if ("receive".equals(type)) {
                            mShopOrderPayPresenter.confirmReceivedOrder(mList.get(position).getId());
                        }

                        return false;

                    }
                });

    }

    @Override
    public void getListSuccess(Response<CommPage<ShopOrderBean>> response) {

        List<ShopOrderBean> items;

        // A missing data object or list is treated as an empty page, not as an error. Unlike
        // getListFail, this path does not step pageIndex back.
        if (response.getData() == null || response.getData().getList() == null) {
            items = new ArrayList<>();
        } else {
            items = response.getData().getList();
        }

        refreshLayout(items);
    }

    @Override
    public void getListFail(ApiException apiException) {
        // A failure is handled like an empty page. On page 1 this clears the list and shows the
        // empty state. A failed later page steps pageIndex back, so the next load-more asks for it
        // again.
        refreshLayout(new ArrayList<>());
        // This must run after refreshLayout. Decrementing first would make a failed page 2 look
        // like page 1 and clear the list. For example, page 2 fails: the list is kept, pageIndex
        // returns to 1, and the next load-more asks for 2 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void refreshLayout(List<ShopOrderBean> items) {

        // Page 1 replaces the list and later pages append to it, so an empty later page leaves the
        // orders already shown in place.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (items != null) {
            mList.addAll(items);
        }

        // These null checks let the method run even after unbind in ShopOrderFragment_ViewBinding
        // has set the views to null.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            // The empty state depends on the whole accumulated list, not on this page alone, so
            // only an empty first page shows it.
            if (mList.size() == 0) {
                mStatefulLayout.showEmpty("暂无订单");
            } else {
                mStatefulLayout.showContent();
            }
        }

        if (mSmartRefreshLayout != null) {
            // Both indicators are finished because this method can't tell whether a refresh or a
            // load-more started the request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void operateSuccess(Response<Object> response,String tag, int position) {

        // After a delete, cancel or confirm-receipt, the list is reloaded from the server instead
        // of being edited locally.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);

    }

    @Override
    public void operateFail(ApiException apiException) {
        TipDialog.show((AppCompatActivity) getActivity(), apiException.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payOrderSuccess(String data, String payType) {
        WaitDialog.dismiss();
        // For "1", the returned string is handed to AliPayActivity as orderInfo; for any other
        // code it goes to payWChatPay to build a WeChat request.
        if ("1".equals(payType)) {
            Intent intent = new Intent(getActivity(), AliPayActivity.class);
            intent.putExtra("orderInfo", data);
            startActivity(intent);
        } else {
            payWChatPay(data);
        }
    }

    @Override
    public void payFail(ApiException apiException) {
        TipDialog.show((AppCompatActivity) getActivity(), apiException.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    @Override
    public void payNoMoneySuccess(String message) {
        // Reloads the list and shows the server message as a success. No payment app is launched
        // on this path.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), message, TipDialog.TYPE.SUCCESS);
    }

    /**
     * 微信支付
     */
    private void payWChatPay(String str) {

        //记录微信支付来自商城订单
        UserDataManager.cacheSpWchatType("shop_order", "");

        // A null request shows a warning and skips the call to WeChat.
        PayReq request = AppDataProvider.getWchatPayReq(str);

        if (request != null) {
            mMsgApi.sendReq(request);
        } else {
            TipDialog.show((AppCompatActivity) getActivity(), "调用微信支付失败", TipDialog.TYPE.WARNING);
        }

    }

    //选择退货类型
    private void showRefundDialog(final int position) {

        // Bottom sheet offering return-goods or refund-only. Both choices open
        // ShopRefundApplyActivity with a different refund_type.
        final BottomDialogFragment refundDialog = new BottomDialogFragment();

        refundDialog.setFragmentManager(getChildFragmentManager());

        refundDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                //绑定控件
                ImageView cancel = v.findViewById(R.id.shop_order_refund_dialog_cancel);
                LinearLayout money = v.findViewById(R.id.shop_order_refund_dialog_money);
                LinearLayout good = v.findViewById(R.id.shop_order_refund_dialog_good);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (refundDialog != null) {
                            refundDialog.dismissDialogFragment();
                        }
                    }
                });

                //退货
                good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (refundDialog != null) {
                            refundDialog.dismissDialogFragment();
                        }

                        Intent intent = new Intent(getActivity(), ShopRefundApplyActivity.class);
                        intent.putExtra("refund_type", "refund_good");//退货
                        // position was captured when the sheet opened, and the order id is looked
                        // up in mList at click time.
                        intent.putExtra("order_id",mList.get(position).getId());
                        startActivity(intent);

                    }
                });

                //退款
                money.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (refundDialog != null) {
                            refundDialog.dismissDialogFragment();
                        }
                        Intent intent = new Intent(getActivity(), ShopRefundApplyActivity.class);
                        intent.putExtra("refund_type", "refund_money");//退款
                        intent.putExtra("order_id",mList.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });

        refundDialog.setLayoutRes(R.layout.shop_order_refund_dialog);
        //参数
        int screenHeight = DensityUtil.getScreenHeight();
        refundDialog.setDimAmount(0.5f);
        refundDialog.setTag("RefundBottomDialog");
        refundDialog.setCancelOutside(true);
        // Half the screen height; for example, a 1920 px tall screen gives 960 px.
        refundDialog.setHeight(screenHeight / 2);
        refundDialog.show();


    }

    @Override
    public int getLayoutId() {
        // Shared layout that holds the three views bound in ShopOrderFragment_ViewBinding.
        return R.layout.common_refresh_state_rv;
    }

}
