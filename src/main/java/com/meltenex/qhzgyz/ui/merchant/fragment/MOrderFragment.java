/*
 * Shows one merchant's orders for a given status as a paged list with pull-to-refresh and
 * load-more, and turns row button taps into order actions. MOrderPresenter loads the pages, and
 * its callbacks feed refreshLayout, which merges the results into mList, the same list object
 * given to the adapter. Taking, returning and self-pickup delivery go through a confirmation
 * dialog, and amount changes go through a number dialog. Each confirmed action calls
 * MOrderOperatePresenter, and on success the list is reloaded with autoRefresh. Other deliveries
 * and row taps open activities keyed by the order number.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.MDeliverGoodActivity;
import com.meltenex.qhzgyz.ui.merchant.MOrderInfoActivity;
import com.meltenex.qhzgyz.ui.merchant.adapter.MOrderAdapter;
import com.meltenex.qhzgyz.ui.merchant.adapter.listener.MOrderListener;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderOperatePresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MOrderPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderOperateView;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderView;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberDialog;
import com.meltenex.qhzgyz.widght.dialog.number.CustomNumberInputListener;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MOrderPresenter.class, MOrderOperatePresenter.class})
public class MOrderFragment extends BaseMvpFragment implements MOrderView, MOrderOperateView, MOrderListener {


    @BindView(R.id.rv_common_refresh_state_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_common_refresh_state_rv_parent)
    LinearLayout mLlParent;
    @BindView(R.id.srl_common_refresh_state_rv)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sfl_common_refresh_state_rv)
    StatefulLayout mStatefulLayout;
    private MOrderPresenter mMOrderPresenter;
    // 1-based number of the last page requested; while it is 1, refreshLayout replaces the rows
    // instead of appending.
    private int pageIndex = 1;
    // Handed to MOrderAdapter at construction; refreshLayout clears and refills this same object
    // and never assigns a new one.
    private List<MOrderBean> mList = new ArrayList<>();
    private MOrderAdapter mAdapter;
    private String mMerchant_id;
    private MOrderOperatePresenter mMOrderOperatePresenter;
    // Status filter sent with every page request; it is empty when the argument is absent.
    private String mOrderStatus;


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, so statuses changed on the detail or
        // delivery screens show up; the null checks skip this until the view is bound and init has
        // stored the presenter.
        if (mSmartRefreshLayout != null && mMOrderPresenter != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void init() {
        mMerchant_id = getArguments().getString("merchant_id");
        // Indices 0 and 1 follow the order of the classes in @CreatePresenter.
        mMOrderPresenter = getPresenterProviders().getPresenter(0);
        mMOrderOperatePresenter = getPresenterProviders().getPresenter(1);
        mOrderStatus = getArguments().getString("status", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MOrderAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request and rolled back in getListFail, so a
                // failed load-more asks for that page again next time.
                pageIndex++;
                mMOrderPresenter.getList(pageIndex + "", mOrderStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace mList instead of adding to it.
                pageIndex = 1;
                mMOrderPresenter.getList(pageIndex + "", mOrderStatus);
            }
        });

        mAdapter.setMOrderListener(this);
        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition indexes mList; the size check drops taps on a position the list no
                // longer has, for example after a refresh shrank it.
                if (mList.size() > groupPosition) {
                    Intent intent = new Intent(getActivity(), MOrderInfoActivity.class);
                    intent.putExtra("order_number", mList.get(groupPosition).getOrder_number());
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_state_rv;
    }


    @Override
    public void getListSuccess(Response<CommPage<MOrderBean>> response) {

        // Missing data or a missing list counts as an empty page, so refreshLayout still stops the
        // spinners and updates the empty state.
        List<MOrderBean> list = response.getData() != null && response.getData().getList() != null ? response.getData().getList() : new ArrayList<>();
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Runs before the decrement, so it still sees the failed page: a failed load-more of page
        // 3 keeps the rows already shown, while a failed first page clears mList and shows the
        // empty view.
        refreshLayout(new ArrayList<>());
        // The guard keeps pageIndex from dropping below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void operateSuccess(Response<Object> response) {
        // Reloads the list so the changed order shows its new state, then shows the server's
        // message as a success tip.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void operateFail(ApiException e) {
        TipDialog.show((AppCompatActivity) getActivity(), e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    // Shared end point for both load paths, so it must run on success and on failure to release
    // the refresh and load-more spinners.
    private void refreshLayout(List<MOrderBean> list) {
        // Page 1 means a fresh load, so the old rows are dropped. Later pages are appended: 10
        // rows on page 2 after 10 on page 1 gives 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mStatefulLayout != null) {
            // The empty state depends on the whole list, not the page just loaded, so an empty
            // load-more page keeps the existing rows visible.
            if (mList.size() == 0) {
                mStatefulLayout.showEmpty("暂无订单");
            } else {
                mStatefulLayout.showContent();
            }
        }

        if (mSmartRefreshLayout != null) {
            // Both finish calls are made because this method ends refreshes and load-mores alike.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void operateClick(String type, int position) {
        // position indexes mList, so stale positions beyond its size are ignored; unknown type
        // strings fall through and do nothing.
        if (mList.size() > position) {
            MOrderBean mOrderBean = mList.get(position);
            // 发货
            if ("deliver".equals(type)) {
                // Self-pickup orders ("1") are delivered from here after confirmation; all other
                // orders open MDeliverGoodActivity with the order number.
                if ("1".equals(mOrderBean.getIs_self_pickup())) {
                    // 自提
                    showMessageDialog("deliver", mOrderBean.getOrder_number());
                } else {
                    Intent intent = new Intent(getActivity(), MDeliverGoodActivity.class);
                    intent.putExtra("order_number", mOrderBean.getOrder_number());
                    startActivity(intent);
                }
                // 接单
            } else if ("take".equals(type)) {
                showMessageDialog("take", mOrderBean.getOrder_number());
            } else if ("update_money".equals(type)) {
                // 修改金额
                showInputPriceDialog(mOrderBean.getOrder_number());
            } else if ("return".equals(type)) {
                // 退单
                showMessageDialog("return", mOrderBean.getOrder_number());
            }
        }
    }

    private void showInputPriceDialog(String order_number) {

        // The amount entered goes to updateMoney, and its result comes back through operateSuccess
        // or operateFail.
        CustomNumberDialog dialog = new CustomNumberDialog(getActivity());
        dialog.setBgAlpha(0.5f);
        dialog.setTouchable(true);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setTitleStr("请输入");
        dialog.setInputHintStr("请输入修改的金额");
        dialog.setToastErrorTip("金额");
        dialog.setInputType("double_zero");
        dialog.setDefaultNumberStr("");
        dialog.setCustomNumberInputListener(new CustomNumberInputListener() {
            @Override
            public void inputTxt(String mMoney) {
                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                mMOrderOperatePresenter.updateMoney(order_number, mMoney);
            }
        });
        // Shown at the bottom of the screen, anchored to mLlParent.
        dialog.showAtLocation(mLlParent, Gravity.BOTTOM, 0, 0);
    }

    private void showMessageDialog(final String type, final String order_number) {
        // The take-order text is the default. "deliver" reaches this method only for self-pickup
        // orders, because other deliveries open an activity instead.
        String tip = "是否确定接单";
        if ("deliver".equals(type)) {
            tip = "是否确定自提发货";
        } else if ("return".equals(type)) {
            tip = "是否确定拒接单";
        }


        MessageDialog.show((AppCompatActivity) getActivity(), "提示", tip, "确定", "取 消").
                setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                        // type picks the call: take sends status "2" and return sends "4".
                        // Anything else, which from operateClick can only be deliver, calls
                        // deliverGood with "1" and two empty strings.
                        if ("take".equals(type)) {
                            // 接单
                            mMOrderOperatePresenter.updateStatus(order_number, "2");
                        } else if ("return".equals(type)) {
                            // 退单
                            mMOrderOperatePresenter.updateStatus(order_number, "4");
                        } else {
                            // 自提发货
                            mMOrderOperatePresenter.deliverGood(order_number, "1", "", "");
                        }
                        return false;
                    }
                });
    }
}
