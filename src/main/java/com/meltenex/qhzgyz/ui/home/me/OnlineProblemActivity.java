/*
 * Paged list of common questions: init builds an adapter over mList and sets refresh and load-more
 * listeners that ask OnlineProblemPresenter for a page by number. It then starts an automatic
 * refresh. The presenter answers through getListSuccess or getListFail, and both feed
 * refreshLayout, which clears mList on page 1, appends the new rows, notifies the adapter and
 * stops both spinners. Tapping a row opens ShareWebPageActivity on a URL built for that question.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.OnlineProblemBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.OnlineProblemAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.OnlineProblemPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.OnlineProblemView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
@CreatePresenter(presenter = OnlineProblemPresenter.class)
public class OnlineProblemActivity extends BaseMvpActivity<OnlineProblemPresenter> implements OnlineProblemView {

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;//下拉刷新
    @BindView(R.id.common_title)
    TextView mTvTitle;

    private OnlineProblemPresenter mOnlineProblemPresenter;
    private OnlineProblemAdapter mAdapter;
    /**
     * 1-based page number shared by both listeners and the result callbacks; refreshLayout reads
     * it to decide whether rows replace or extend mList.
     */
    private int pageIndex = 1;
    /**
     * The adapter is built over this list; refreshLayout changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<OnlineProblemBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mOnlineProblemPresenter = getPresenter();
        mTvTitle.setText("常见问题");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OnlineProblemAdapter(R.layout.online_problem_item, mList);
        // The empty layout shows while mList holds no rows, for example after a failed first load.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes refreshLayout clear the old rows before adding the reply.
                pageIndex = 1;
                mOnlineProblemPresenter.getList(pageIndex +"");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex advances before the request; getListFail() rolls it back so a
                // failed load-more requests the same page on the next try.
                pageIndex+=1;
                mOnlineProblemPresenter.getList(pageIndex +"");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside mList are ignored, so a tap never indexes past the data.
                if(position < mList.size()) {
                    OnlineProblemBean bean = mList.get(position);
                    Intent intent = new Intent(OnlineProblemActivity.this, ShareWebPageActivity.class);
                    intent.putExtra("web_title", "常见问题");
                    intent.putExtra("web_share_desc", "常见问题");
                    intent.putExtra("web_share_title", bean.getConsult_issue());
                    // The page URL comes from UserDataManager.getWebShareUrl with the
                    // "common_problem" key and the row's id; the question text becomes the share
                    // title.
                    intent.putExtra("web_url", UserDataManager.getWebShareUrl("common_problem", bean.getId()));
                    startActivity(intent);
                }
            }
        });
        // autoRefresh fires the refresh listener, so the first page loads the same way as a
        // pull-down.
        this.mSmartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<OnlineProblemBean>> response) {
        // A missing data object or list is treated as an empty page, so refreshLayout always gets
        // a non-null list.
        refreshLayout(response.getData() == null || response.getData().getList() == null ? new ArrayList<>() : response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        // The spinners stop through refreshLayout with no rows added. Example: load-more moved
        // pageIndex from 2 to 3 and failed, so it returns to 2; a failed page 1 stays at 1 and
        // leaves mList empty.
        refreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    private void refreshLayout(List<OnlineProblemBean> list){
        // Example: page 1 with 10 rows leaves mList at 10; page 2 with 10 more makes it 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        if(list != null) {
            mList.addAll(list);
        }
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if(mSmartRefreshLayout != null) {
            // Both finish calls run because the reply may answer either a refresh or a load-more.
            this.mSmartRefreshLayout.finishLoadmore();
            this.mSmartRefreshLayout.finishRefresh();
        }
    }
}
