/*
 * Shows a paged list of PaidJobBean entries filtered by a status string from the fragment
 * arguments, with pull-to-refresh and load-more through SmartRefreshLayout. Refresh resets
 * pageIndex to 1 and load-more increments it; each asks the PaidJobPresenter for that page, which
 * answers through getListSuccess or getListFail. Page 1 replaces the shared mList and later pages
 * append to it; the adapter reads mList directly, so every change ends in finishRefreshLayout to
 * notify it and stop both spinners. Each resume triggers a refresh, so the list reloads whenever
 * the fragment comes back to the foreground.
 */
package com.meltenex.qhzgyz.ui.job.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.PaidJobInfoActivity;
import com.meltenex.qhzgyz.ui.job.adapter.PaidJobAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PaidJobPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PaidJobPresenter.class)
public class PaidJobFragment extends BaseMvpFragment<PaidJobPresenter> implements PaidJobView {

    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;

    private PaidJobAdapter mAdapter;
    private PaidJobPresenter mPaidJobHistoryPresenter;
    /**
     * Status filter sent with every page request; empty when the arguments carry no "status"
     * entry.
     */
    private String mStatus = "";
    /**
     * 1-based number of the last page requested; 1 means the next result replaces the list instead
     * of extending it.
     */
    private int pageIndex = 1;
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<PaidJobBean> mList = new ArrayList<>();

    @Override
    protected void init() {
        mPaidJobHistoryPresenter = getPresenter();
        // The fragment must be created with an arguments Bundle; the "" default covers only a
        // missing key.
        mStatus = getArguments().getString("status", "");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PaidJobAdapter(R.layout.paid_job_item, mList);

        // Shown by the adapter in place of rows while mList is empty.
        View _View = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(_View);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                pageIndex++;
                mPaidJobHistoryPresenter.getList(pageIndex + "", mStatus);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mPaidJobHistoryPresenter.getList(pageIndex + "", mStatus);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of mList, such as a tap landing after a
                // refresh cleared the list.
                if (mList.size() <= position) {
                    return;
                }

                Intent _Intent = new Intent(getActivity(), PaidJobInfoActivity.class);
                // The detail screen receives the job id under the "j_id" key.
                _Intent.putExtra("j_id", mList.get(position).getId());
                startActivity(_Intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads page 1 and shows any
        // change made there.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<PaidJobBean>> response) {
        // After a refresh pageIndex is 1, so the old rows are dropped before the new page is
        // added; a load-more at page 3 only appends.
        if (pageIndex == 1) {
            mList.clear();
        }
        // Missing data or a missing list adds nothing, leaving mList empty after a page-1 clear,
        // and the spinners still stop.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException ex) {
        // A failed first page empties the list and shows the empty view; a failed later page keeps
        // the existing rows and steps back, e.g. 3 to 2, so the next load-more asks for page 3
        // again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void finishRefreshLayout() {
        // Skips the update when the bound views are already null, e.g. after unbind cleared them
        // while a request was still running.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            // Both finish calls run whichever gesture started the request, so neither spinner is
            // left running.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

}
