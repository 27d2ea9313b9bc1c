/*
 * Shows the user's feedback entries of one status as a paged list with pull-to-refresh and
 * load-more, and opens IdeaHistoryInfoActivity for a tapped entry. The status comes from the
 * "status" argument set by IdeaHistoryActivity. Refresh and load-more both ask MyIdeaHPresenter
 * for a page of 10 and differ only in how they set pageIndex. The presenter answers through
 * getListSuccess or getListFail, which use pageIndex to decide whether to replace or append rows.
 * mList is the adapter's own data list, so rows change by editing it and then notifying the
 * adapter.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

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
import com.meltenex.qhzgyz.bean.me.feed.MyIdeaBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.MyIdeaAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.MyIdeaHPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MyIdeaHView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MyIdeaHPresenter.class)
public class MyIdeaFragment extends BaseMvpFragment<MyIdeaHPresenter> implements MyIdeaHView {

    @BindView(R.id.rv_my_coupon)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_my_coupon)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Passed unchanged to every list request. getArguments is read without a null check, so the
     * fragment must get arguments before init runs.
     */
    private String mStatus;
    private MyIdeaAdapter mAdapter;
    private MyIdeaHPresenter mMyIdeaHPresenter;
    /**
     * The 1-based number of the last page requested. For example, a refresh sets it to 1, and two
     * later load-mores make it 3.
     */
    private int pageIndex = 1;
    /**
     * The same instance is handed to MyIdeaAdapter, so it must be changed in place and never
     * replaced.
     */
    private List<MyIdeaBean> mList = new ArrayList<>();

    @Override
    protected void init() {
        mMyIdeaHPresenter=getPresenter();
        mStatus = getArguments().getString("status");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyIdeaAdapter(R.layout.my_idea_item, mList);
        // The adapter shows this view while mList is empty, for example after a failed first page.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request. getListFail steps it back if the page fails.
                pageIndex++;
                mMyIdeaHPresenter.getList(pageIndex + "", "10", mStatus);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Resetting to 1 makes getListSuccess clear the old rows before adding the new
                // ones.
                mMyIdeaHPresenter.getList(pageIndex + "", "10", mStatus);
            }
        });
        mSmartRefreshLayout.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the data rows, since the adapter may show views that have
                // no entry in mList.
                if (position < mList.size()) {
                    Intent intent = new Intent(getActivity(), IdeaHistoryInfoActivity.class);
                    MyIdeaBean bean = mList.get(position);
                    // Null fields are sent as "", so the detail screen never receives a null
                    // extra.
                    intent.putExtra("me_idea", bean.getIdea_content() == null ? "" : bean.getIdea_content());
                    intent.putExtra("idea_reply", bean.getIdea_reply() == null ? "" : bean.getIdea_reply());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<MyIdeaBean>> response) {
        Logger.d("获取列表成功->" + response);
        // Page 1 replaces the rows and later pages append. For example, a load-more for page 2
        // adds its up to 10 rows after the first 10.
        if (pageIndex == 1)
            mList.clear();
        // A response with no data or no list adds nothing, but the refresh and load-more
        // indicators are still stopped below.
        if (response.getData()!=null&& response.getData().getList()!=null)
        mList.addAll(response.getData().getList());
        mAdapter.notifyDataSetChanged();
        // Both indicators are finished whichever action started the request, so neither stays
        // spinning.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取列表失败-->" + e);
        // A failed first page drops the old rows and shows the empty view. A failed later page
        // keeps the rows already loaded, and the next load-more asks for that page again.
        if (pageIndex == 1)
            mList.clear();
        else
            pageIndex--;
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }
}
