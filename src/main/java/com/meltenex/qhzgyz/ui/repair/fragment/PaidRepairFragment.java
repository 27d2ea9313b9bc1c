/*
 * Shows the user's paid-repair history as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. Refresh and load-more both ask the presenter for a
 * page of 10 records filtered by the "index" argument. The presenter answers through
 * getListSuccess or getListFail. Those callbacks use the shared pageIndex to choose between
 * replacing and appending rows, and to roll the page back after a failed load-more. Both callbacks
 * then stop whichever indicator is running.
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
import com.meltenex.qhzgyz.bean.repair.PaidRepairHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.repair.PaidRepairInfoActivity;
import com.meltenex.qhzgyz.ui.repair.adapter.PaidRepairHistoryAdapter;
import com.meltenex.qhzgyz.ui.repair.presenter.PaidRepairHistoryPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairHistoryView;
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
 * Describe:付费维修fragment
 */
@CreatePresenter(presenter = PaidRepairHistoryPresenter.class)
public class PaidRepairFragment extends BaseMvpFragment<PaidRepairHistoryPresenter> implements PaidRepairHistoryView {
    @BindView(R.id.srl_repair_history)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_repair_history)
    RecyclerView mRecyclerView;
    /**
     * Page number of the most recent request, starting at 1. Page 1 is the case in which a success
     * replaces the list and a failure empties it.
     */
    private int pageIndex = 1;
    private PaidRepairHistoryPresenter mPaidRepairHistoryPresenter;
    private PaidRepairHistoryAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so rows change only by mutating it and then
     * calling notifyDataSetChanged.
     */
    private List<PaidRepairHistoryBean> mList = new ArrayList<>();
    /**
     * Sent as the third argument of every getList call; read from the "index" argument, falling
     * back to "1".
     */
    private String mIndexFragment;

    @Override
    protected void init() {

        // Cached here because the refresh and load-more listeners below call it later.
        mPaidRepairHistoryPresenter = getPresenter();

        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle or init throws a NullPointerException.
        mIndexFragment = getArguments().getString("index", "1");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PaidRepairHistoryAdapter(R.layout.paid_history_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with no parent and handed to the adapter as the view shown while mList has no
        // rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the matching success clear old rows instead of appending to
                // them.
                pageIndex = 1;
                // Page number and size are sent as strings; the first refresh asks for page "1",
                // size "10".
                mPaidRepairHistoryPresenter.getList(pageIndex + "", "10", mIndexFragment);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail, so a failed
                // load-more is requested again by the next load-more.
                pageIndex++;
                mPaidRepairHistoryPresenter.getList(pageIndex + "", "10", mIndexFragment);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against positions outside mList before indexing into it.
                if (position < mList.size()) {
                    Intent intent = new Intent(getActivity(), PaidRepairInfoActivity.class);
                    // The detail screen receives the record id under the "r_id" extra.
                    intent.putExtra("r_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Starts the first load through the refresh path, so the list is filled by onRefresh with
        // page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_history;
    }

    @Override
    public void getListSuccess(Response<CommPage<PaidRepairHistoryBean>> response) {
        Logger.d("获取有偿列表成功-" + response);
        // With pageIndex 1 the response replaces the rows; otherwise it is appended. A refresh
        // followed by two load-mores of 10 records each holds up to 30 rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null page or null list adds nothing, but the indicators below are still stopped.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();

        // One callback serves both refresh and load-more, so both finish calls are made to stop
        // whichever one started the request.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取有偿列表失败-" + e);
        // A failed first page empties the list so the empty view appears. A failed later page
        // keeps its rows and undoes the increment: failing on page 3 leaves pageIndex at 2 with
        // the 20 loaded rows kept.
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
