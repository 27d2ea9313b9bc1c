/*
 * Lists the user's public-repair reports page by page, supporting pull-to-refresh, load-more and a
 * tap to open one report's details. Each pull or scroll asks the presenter for 10 records,
 * filtered by the "index" argument. getListSuccess and getListFail take the presenter's answer and
 * use pageIndex to decide whether rows are replaced, appended or kept. They also step the page
 * back after a failed load-more and close the refresh and load-more indicators.
 */
package com.meltenex.qhzgyz.ui.repair.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.repair.PublicRepairHistoryListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.repair.PublicRepairInfoActivity;
import com.meltenex.qhzgyz.ui.repair.adapter.PublicRepairHistoryAdapter;
import com.meltenex.qhzgyz.ui.repair.presenter.PublicRepairHistoryPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairHistoryView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:公共维修fragment
 */
@CreatePresenter(presenter = PublicRepairHistoryPresenter.class)
public class PublicRepairFragment extends BaseMvpFragment<PublicRepairHistoryPresenter> implements PublicRepairHistoryView {

    @BindView(R.id.srl_repair_history)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_repair_history)
    RecyclerView mRecyclerView;
    /**
     * Tracks the page last requested; the callbacks treat 1 as the first page, which is replaced
     * on success and cleared on failure.
     */
    private int pageIndex = 1;
    private PublicRepairHistoryPresenter mPublicRepairHistoryPresenter;
    private PublicRepairHistoryAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<PublicRepairHistoryListBean> mList = new ArrayList<>();
    /**
     * Filter value passed to each getList call, taken from the "index" argument with "1" as the
     * default.
     */
    private String mIndexFragment;

    @Override
    protected void init() {

        // Held in a field because the listener callbacks below call it after init returns.
        mPublicRepairHistoryPresenter = getPresenter();

        // There is no null check on getArguments(), so the fragment needs an arguments bundle
        // before init runs.
        mIndexFragment = getArguments().getString("index", "1");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PublicRepairHistoryAdapter(R.layout.repair_history_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The empty-state layout is inflated without a parent and shown by the adapter when mList
        // is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes getListSuccess discard the previous rows rather than
                // add to them.
                pageIndex = 1;
                // Page and size travel as strings, e.g. page "1" with size "10" on a refresh.
                mPublicRepairHistoryPresenter.getList(pageIndex + "", "10", mIndexFragment);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back on failure, so after a failed
                // load-more the next one asks for the same page again.
                pageIndex++;
                mPublicRepairHistoryPresenter.getList(pageIndex + "", "10", mIndexFragment);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside mList are opened, which keeps the get call below in range.
                if (position < mList.size()) {
                    Intent intent = new Intent(getActivity(), PublicRepairInfoActivity.class);
                    // The report id reaches the detail screen as the "r_id" extra.
                    intent.putExtra("r_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Triggers the initial load through the refresh listener, so the first request is page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_history;
    }

    @Override
    public void getListSuccess(Response<CommPage<PublicRepairHistoryListBean>> response) {

        Logger.d("获取报修列表成功-" + response);

        // Page 1 replaces the rows and any later page appends. For example, page 1 then page 2 at
        // 10 records each yields 20 rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A response with no data or no list leaves the rows unchanged, but the indicators are
        // still closed.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();

        // The same success path ends both refresh and load-more requests, so both indicators are
        // told to finish.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取报修列表失败-" + e);
        // On page 1 the list is cleared and the empty view shows. On a later page the rows stay
        // and the page steps back: a failure at page 2 returns pageIndex to 1 with the first 10
        // rows kept.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();

        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }
}
