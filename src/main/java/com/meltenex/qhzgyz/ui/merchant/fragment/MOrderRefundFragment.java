/*
 * Shows a merchant's refund orders for one status in a paged, pull-to-refresh list, and lets the
 * merchant reject, agree to or pay out a refund. Two presenters split the work. One loads pages,
 * whose results come back through getListSuccess or getListFail into refreshLayout. The other runs
 * order actions, and a successful action reloads the list. pageIndex and mList are the state the
 * load callbacks share: page 1 replaces the rows and any higher page appends to them. Tapping a
 * row opens the order details, while its buttons go through a confirm or input dialog before any
 * request is sent.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderRefundBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.MOrderInfoActivity;
import com.meltenex.qhzgyz.ui.merchant.adapter.MOrderRefundAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderOperatePresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderRefundPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderOperateView;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderRefundView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigInput;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnInputClickListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MOrderRefundPresenter.class, MOrderOperatePresenter.class})
public class MOrderRefundFragment extends BaseMvpFragment implements MOrderRefundView, MOrderOperateView {

    @BindView(R.id.rv_common_refresh_state_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_common_refresh_state_rv_parent)
    LinearLayout mLlParent;
    @BindView(R.id.srl_common_refresh_state_rv)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sfl_common_refresh_state_rv)
    StatefulLayout mStatefulLayout;
    private MOrderRefundAdapter mAdapter;
    // The page most recently requested, starting at 1. onRefresh resets it, onLoadmore raises it,
    // and getListFail lowers it again but never below 1.
    private int pageIndex = 1;
    // The rows handed to the adapter. It is never reassigned; refreshLayout only clears or extends
    // it and then notifies the adapter.
    private List<MOrderRefundBean> mList = new ArrayList<>();
    private MOrderRefundPresenter mMOrderPresenter;
    // The status filter, read once from the arguments and sent with every list request.
    private String mOrderStatus;
    private MOrderOperatePresenter mMOrderOperatePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_state_rv;
    }

    @Override
    protected void init() {
        mMOrderPresenter = getPresenterProviders().getPresenter(0);
        mMOrderOperatePresenter = getPresenterProviders().getPresenter(1);
        // The fragment needs an arguments Bundle, because getArguments() is read without a null
        // check. A missing "status" key gives an empty filter.
        mOrderStatus = getArguments().getString("status", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MOrderRefundAdapter(R.layout.m_order_refund_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {//加载更多
                // The page is increased before the request goes out, and a failed load undoes
                // it in getListFail. After a failure, the next load-more asks for the same page
                // again.
                pageIndex += 1;
                mMOrderPresenter.getList("" + pageIndex, mOrderStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
                // A refresh always restarts at page one, so refreshLayout replaces the list
                // instead of appending to it.
                pageIndex = 1;
                mMOrderPresenter.getList("" + pageIndex, mOrderStatus);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that is no longer inside mList, so a stale tap cannot index
                // past the end.
                if (mList.size() > position) {
                    Intent intent = new Intent(getActivity(), MOrderInfoActivity.class);
                    intent.putExtra("order_number", mList.get(position).getOrder_number());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This uses the same bounds check. The row's order number is read once and passed
                // to whichever dialog the tapped button opens. Any other child view id falls
                // through the switch and does nothing.
                if (mList.size() > position) {
                    String order_number = mList.get(position).getOrder_number();
                    switch (view.getId()) {
                        case R.id.bt_m_order_refund_item_reject://拒绝
                            showRejectDialog(order_number);
                            break;
                        case R.id.bt_m_order_refund_item_agree://同意
                            showMessageDialog("agree_refund", order_number);
                            break;
                        case R.id.bt_m_order_refund_item_refund_money://退款
                            showMessageDialog("refund_money", order_number);
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment resumes. The null checks skip this until the
        // views are bound and init has set the presenter.
        if (mSmartRefreshLayout != null && mMOrderPresenter != null)
            mSmartRefreshLayout.autoRefresh();//进入界面刷新
    }

    @Override
    public void getListSuccess(Response<CommPage<MOrderRefundBean>> response) {
        // A missing page or missing list is treated as an empty page, so refreshLayout still ends
        // the loading animation.
        List<MOrderRefundBean> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException apiException) {
        // refreshLayout runs before the page is rolled back, so it still sees the failed page
        // number. A failed refresh (page 1) clears the list and shows the empty state, while a
        // failed load-more keeps the rows already shown. Example: at page 2 a load-more asks for
        // page 3 and fails; the list stays, and pageIndex returns to 2.
        refreshLayout(new ArrayList<MOrderRefundBean>());
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    @Override
    public void operateSuccess(Response<Object> response) {
        // Restarts the pull-to-refresh so the list reloads and the acted-on order shows its new
        // state, then shows the server's message as a success tip.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void operateFail(ApiException apiException) {
        // The list is left untouched; only the error text is shown.
        TipDialog.show((AppCompatActivity) getActivity(), apiException.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    // Merges one page into mList and updates every view. It is the one place where loading ends,
    // for success and failure alike.
    private void refreshLayout(List<MOrderRefundBean> dataList) {
        if (pageIndex == 1) {
            // Page 1 replaces the list. Any other page appends, so 10 rows returned for page 2 are
            // added after the rows of page 1.
            mList.clear();
        }
        if (null != dataList) {
            mList.addAll(dataList);
        }
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        // The empty state depends on the whole list, not on the last page, so an empty load-more
        // page leaves earlier rows visible. The null checks cover a callback that arrives after
        // the views were unbound.
        if (null != mStatefulLayout) {
            if (mList.size() == 0) {
                mStatefulLayout.showEmpty("暂无订单");
            } else {
                mStatefulLayout.showContent();
            }
        }
        if (null != mSmartRefreshLayout) {
            // Both animations are finished because this method does not know whether a refresh or
            // a load-more started the request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    // Asks for a reason in an input dialog and sends it with the reject action for the given
    // order.
    private void showRejectDialog(String order_number) {
        new CircleDialog.Builder()
                .setTitle("拒绝理由")
                .setInputText("")
                .setInputHint("请输入拒绝理由")
                .setInputHeight(100)
                .setInputCounter(100)
                .setInputCounterColor(Color.parseColor("#FDAF07"))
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
                        // A blank reason shows a toast, returns false and sends nothing. Otherwise
                        // the wait dialog appears and auditRefund goes out with code "3" and the
                        // typed text.
                        if (StringUtils.isBlank(text)) {
                            ToastYcUtils.showRoundRectToast("请输入拒绝理由");
                            return false;
                        }
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                        mMOrderOperatePresenter.auditRefund(order_number, "3", text);
                        return true;
                    }
                })
                .show(getChildFragmentManager());
    }

    // Maps the button type to a confirmation text and sends the matching action only after the
    // user confirms. Any type other than the two handled ones gives an empty message.
    private void showMessageDialog(String type, String order_number) {
        String msg = "";
        if ("refund_money".equals(type)) {
            msg = "是否确定退款";
        } else if ("agree_refund".equals(type)) {
            msg = "是否确定同意";
        }
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", msg, "确定", "取 消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                        // Paying out calls refundMoney. Agreeing reuses auditRefund with code "4"
                        // and an empty reason, the same call the reject dialog makes with "3".
                        if ("refund_money".equals(type)) {
                            mMOrderOperatePresenter.refundMoney(order_number);
                        } else if ("agree_refund".equals(type)) {
                            mMOrderOperatePresenter.auditRefund(order_number, "4", "");
                        }
                        return false;
                    }
                });
    }

}
