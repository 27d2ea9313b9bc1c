/*
 * Shows a paged list of community activities and opens a detail screen when an item is tapped.
 * init wires the refresh layout, the RecyclerView and the adapter, then calls autoRefresh. The
 * refresh and load-more listeners ask the presenter for a page, and the presenter answers through
 * getListSuccess or getListFail. Both answers go through refreshLayout, which updates mList and
 * stops the spinners. pageIndex and mList are shared by the listeners and the callbacks, and the
 * "index" argument is sent unchanged with every request.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CommunityActivityAdapter;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityActDetailActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityVoteActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.QuestionnaireActivity;
import com.meltenex.qhzgyz.ui.home.hom.presenter.CommunityActivityPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityActivityView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommunityActivityPresenter.class)
public class CommunityFragment extends BaseMvpFragment<CommunityActivityPresenter> implements CommunityActivityView {

    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    /**
     * The 1-based page last requested, sent to the presenter as a string. When it is 1,
     * refreshLayout replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    private CommunityActivityPresenter mPresenter;
    private CommunityActivityAdapter mAdapter;
    /**
     * This is the same list instance the adapter was given, so refreshLayout changes it in place
     * and must never assign a new list to this field.
     */
    private List<CommunityActivityListBean> mList = new ArrayList<>();
    /**
     * Read once in init from the "index" argument, defaulting to "1", and passed as the second
     * argument of every getList call.
     */
    private String mIndexFragment;

    @Override
    protected void init() {
        mPresenter = getPresenter();
        mIndexFragment = getArguments().getString("index", "1");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommunityActivityAdapter(R.layout.community_activity_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes refreshLayout clear the old items when
                // this response arrives.
                pageIndex = 1;
                mPresenter.getList(pageIndex + "", mIndexFragment);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail, so after a failed
                // load the next load-more asks for the same page again.
                pageIndex++;
                mPresenter.getList(pageIndex + "", mIndexFragment);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions with no backing entry in mList are ignored, so mList.get cannot throw.
                if (position >= mList.size()) {
                    return;
                }
                Intent intent;
                // Using "1".equals(...) keeps a null type from throwing. Any type other than 1, 2
                // or 3 opens nothing.
                CommunityActivityListBean bean = mList.get(position);
                //type 1正常活动、2投票活动、3调查问卷
                if ("1".equals(bean.getType())) {
                    intent = new Intent(getActivity(), CommunityActDetailActivity.class);
                    // Each of the three screens receives the item id under the same extra key,
                    // "c_id".
                    intent.putExtra("c_id", bean.getId());
                    startActivity(intent);
                } else if ("2".equals(bean.getType())) {
                    intent = new Intent(getActivity(), CommunityVoteActivity.class);
                    intent.putExtra("c_id", bean.getId());
                    startActivity(intent);
                } else if ("3".equals(bean.getType())) {
                    intent = new Intent(getActivity(), QuestionnaireActivity.class);
                    intent.putExtra("c_id", bean.getId());
                    startActivity(intent);
                }
            }
        });
        // Called after both listeners are registered, so that a refresh it starts reaches the
        // refresh listener.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain srl_common_refresh_list and rv_common_refresh_list, because the
        // view binding requires both ids.
        return R.layout.common_refresh_list;
    }

    @Override
    public void getListSuccess(Response<CommPage<CommunityActivityListBean>> response) {
        // A missing data object or missing list becomes an empty list. The spinners still stop,
        // and on page 1 the old items are still cleared.
        List<CommunityActivityListBean> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException message) {
        // refreshLayout runs before the rollback, so it still sees the failed page number.
        // Example: page 1 is shown, load-more sets pageIndex to 2, and that request fails.
        // refreshLayout sees 2, keeps the shown items and appends nothing. pageIndex then drops
        // back to 1, so the next load-more requests page 2 again. A failed page 1 clears the list.
        refreshLayout(new ArrayList<CommunityActivityListBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * On page 1 the list is replaced; on any other page the items are appended. Both finish calls
     * are made because this method cannot tell whether a refresh or a load-more started the
     * request.
     */
    private void refreshLayout(List<CommunityActivityListBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        // CommunityFragment_ViewBinding.unbind sets this field to null, so a response that arrives
        // after unbinding skips the widget calls.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
