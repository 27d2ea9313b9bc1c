/*
 * Lists a merchant's goods for one status and keyword in a paged, pull-to-refresh list, and lets
 * the merchant switch a good between two states or delete it. One presenter loads pages into
 * getListSuccess or getListFail, which both feed refreshLayout. The other presenter changes or
 * deletes a good and, on success, triggers a reload. pageIndex and mList are shared by the load
 * callbacks: page 1 replaces the rows and later pages append. An adapter empty view covers the
 * no-data case, and the first load starts once in init.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.GoodsOnShelvesActivity;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodStatusUpdatePresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodStatusUpdateView;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MGoodPresenter.class, MGoodStatusUpdatePresenter.class})
public class MerchantGoodFragment extends BaseMvpFragment implements MGoodView, MGoodStatusUpdateView {

    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;
    private MGoodAdapter mAdapter;
    private List<MGoodBean> mList = new ArrayList<>();
    // The page last requested, starting at 1. Load-more raises it, refresh resets it, and a failed
    // load lowers it again, though not below 1.
    private int pageIndex = 1;
    // The keyword and status come from the arguments once and are sent unchanged with every page
    // request.
    private String mInputKeyword = "";
    private String mStatus = "";
    private MGoodPresenter mGoodPresenter;
    private MGoodStatusUpdatePresenter mMGoodStatusUpdatePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_rv;
    }

    @Override
    protected void init() {
        mGoodPresenter = getPresenterProviders().getPresenter(0);
        mMGoodStatusUpdatePresenter = getPresenterProviders().getPresenter(1);
        // An arguments Bundle is required here. Missing "status" or "keyword" keys become empty
        // strings.
        Bundle bundle = getArguments();
        mStatus = bundle.getString("status", "");
        mInputKeyword = bundle.getString("keyword", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MGoodAdapter(R.layout.m_good_item, mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        // The adapter is given this view for the no-data case, so refreshLayout has no empty-state
        // branch of its own.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOperationType("shelf");
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {//加载更多
                // Rolled back in getListFail, so a failed load-more asks for the same page again.
                pageIndex += 1;
                mGoodPresenter.getMerchantGoodList("" + pageIndex, mInputKeyword, mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
                // Page 1 makes refreshLayout replace the rows instead of appending to them.
                pageIndex = 1;
                mGoodPresenter.getMerchantGoodList("" + pageIndex, mInputKeyword, mStatus);
            }
        });
        // Starts the first load once the listeners are in place. Besides this, the only automatic
        // reload in this class happens after an update succeeds.
        mSmartRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > 0) {
                    Intent intent = new Intent(getActivity(), GoodsOnShelvesActivity.class);
                    intent.putExtra("good_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    MGoodBean bean = mList.get(position);

                    switch (view.getId()) {
                        case R.id.rtv_m_good_item_edit_status://启用，禁用
                            // The status string is flipped: "1" is sent as "2", and "2" as "1".
                            // Any other value leaves the button without effect, with no request
                            // and no wait dialog.
                            if ("1".equals(bean.getStatus())) {
                                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                                mMGoodStatusUpdatePresenter.updateMerchantGood(bean.getId(), "2");
                            } else if ("2".equals(bean.getStatus())) {
                                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                                mMGoodStatusUpdatePresenter.updateMerchantGood(bean.getId(), "1");
                            }
                            break;
                        case R.id.rtv_m_good_item_edit_status_del://删除
                            showMessageDialog(bean.getId());
                            break;
                    }
                }
            }
        });
    }

    // Deletes the good with the given id only after the user confirms in the message dialog.
    private void showMessageDialog(String id) {
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "是否确定删除", "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                        mMGoodStatusUpdatePresenter.delMerchantGood(id);
                        return false;
                    }
                });
    }

    @Override
    public void getListSuccess(Response<CommPage<MGoodBean>> response) {
        // A missing page or list counts as an empty page, so the loading animation still ends.
        List<MGoodBean> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException apiException) {
        // This runs before the rollback, so a failed refresh on page 1 clears the rows while a
        // failed load-more keeps them. For example, if page 3 fails, the rows stay and pageIndex
        // drops back to 2.
        refreshLayout(new ArrayList<MGoodBean>());
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    // Merges one page into mList, notifies the adapter and ends both loading animations, since
    // either a refresh or a load-more may have started the request.
    private void refreshLayout(List<MGoodBean> dataList) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (null != dataList) {
            mList.addAll(dataList);
        }
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void updateSuccess(Response<CommonEmptyData> response) {
        // Both status changes and deletes land here. The list restarts its refresh so the changed
        // row shows its new state or disappears.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void updateFail(ApiException apiException) {
        TipDialog.show((AppCompatActivity) getActivity(), apiException.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

}
