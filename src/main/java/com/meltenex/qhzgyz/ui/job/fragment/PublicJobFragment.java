/*
 * Shows a paged, pull-to-refresh list of PublicJobBean items filtered by a status string from the
 * fragment arguments, and opens PublicJobInfoActivity for a tapped item. Refresh and load-more
 * both call the presenter's getList with a page number and the status. Results come back through
 * getListSuccess or getListFail, which change mList and then call finishRefreshLayout to redraw
 * the list and stop both spinners. pageIndex is the state these paths share: refresh sets it to 1,
 * load-more raises it before the request, and a failed load-more lowers it again.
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
import com.meltenex.qhzgyz.bean.job.PublicJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.PublicJobInfoActivity;
import com.meltenex.qhzgyz.ui.job.adapter.PublicJobAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PublicJobPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PublicJobPresenter.class)
public class PublicJobFragment extends BaseMvpFragment<PublicJobPresenter> implements PublicJobView {

    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;
    private PublicJobAdapter mAdapter;
    private PublicJobPresenter mPublicJobHistoryPresenter;
    /**
     * Filter sent with every request; it stays "" when the arguments have no "status" entry.
     */
    private String mStatus = "";
    /**
     * Page the last request asked for, starting at 1; getListSuccess and getListFail read it to
     * tell a refresh result from a load-more result.
     */
    private int pageIndex = 1;
    /**
     * Rows shown by mAdapter; changes reach the screen only after finishRefreshLayout calls
     * notifyDataSetChanged.
     */
    private List<PublicJobBean> mList = new ArrayList<>();

    @Override
    protected void init() {
        mPublicJobHistoryPresenter = getPresenter();
        mStatus = getArguments().getString("status", "");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PublicJobAdapter(R.layout.p_job_item, mList);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request so the callbacks see the page being loaded;
                // getListFail undoes this when the request fails.
                pageIndex++;
                mPublicJobHistoryPresenter.getList(pageIndex + "", mStatus);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPublicJobHistoryPresenter.getList(pageIndex + "", mStatus);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the list size are ignored, so mList.get cannot throw here.
                if (mList.size() > position) {
                    Intent intent = new Intent(getActivity(), PublicJobInfoActivity.class);
                    intent.putExtra("j_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a refresh on every resume, not only the first, so page 1 is reloaded each time
        // the fragment comes back into view.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<PublicJobBean>> bean) {
        // Page 1 means a refresh, so old rows are dropped before new ones are added, while later
        // pages append. Null data or a null list adds nothing but still ends the spinners.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (bean.getData() != null && bean.getData().getList() != null) {
            mList.addAll(bean.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException e) {
        // Example: load-more moved pageIndex from 2 to 3 and the request failed, so it drops back
        // to 2 and the next load-more asks for page 3 again. A failed refresh instead empties the
        // list, which brings up the empty view.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void finishRefreshLayout() {
        // The binding's unbind sets mSmartRefreshLayout to null, so a response that arrives after
        // the views are released skips all UI work.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            // Both are finished because this one method ends either a refresh or a load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }
}
