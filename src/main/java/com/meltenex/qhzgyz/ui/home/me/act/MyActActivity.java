/*
 * Shows the user's community activities in a paged list, with pull-to-refresh and load-more. Both
 * gestures call the presenter's getList with a page number and a page size of "10". The presenter
 * reports back through getListSuccess or getListFail, which update mList and stop the refresh and
 * load-more animations. pageIndex is the state shared between the gesture listeners and these
 * callbacks: page 1 replaces the list, and later pages append to it. Tapping an item opens one of
 * three detail screens, chosen by the item's type.
 */
package com.meltenex.qhzgyz.ui.home.me.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityActivityListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CommunityActivityAdapter;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityActDetailActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.CommunityVoteActivity;
import com.meltenex.qhzgyz.ui.home.hom.community.QuestionnaireActivity;
import com.meltenex.qhzgyz.ui.home.me.act.presenter.MyActPresenter;
import com.meltenex.qhzgyz.ui.home.me.act.view.MyActView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MyActPresenter.class})
public class MyActActivity extends BaseMvpActivity<MyActPresenter> implements MyActView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_mt_act)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_mt_act)
    SmartRefreshLayout mSmartRefreshLayout;

    private MyActPresenter mPresenter;
    private CommunityActivityAdapter mAdapter;
    // 1-based page number. A value of 1 tells the callbacks to replace mList instead of appending
    // to it.
    private int pageIndex = 1;
    // The adapter is given this same list object, so changes to it show up in the adapter's data.
    private List<CommunityActivityListBean> mList = new ArrayList<>();

    @Override
    public void init() {
        // Stored here because the listeners registered below call it later.
        mPresenter = getPresenter();
        mTvTitle.setText("我的活动");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunityActivityAdapter(R.layout.community_activity_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this layout whenever the list is empty, for example after a failed
        // first load.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getListSuccess clear the old items before adding the new
                // page.
                pageIndex = 1;
                mPresenter.getList(pageIndex + "", "10");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request and is rolled back in getListFail if
                // loading fails, so a failed load-more retries that page on the next attempt.
                pageIndex++;
                mPresenter.getList(pageIndex + "", "10");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked against mList so that get can never throw for a position past the end of
                // the list.
                if (position < mList.size()) {
                    CommunityActivityListBean bean = mList.get(position);
                    // Comparing from the string literal means a null type matches no branch, as
                    // does any type other than "1", "2" or "3"; in those cases nothing opens.
                    Intent intent;
                    // Open the detail screen matching the activity type
                    if ("1".equals(bean.getType())) {
                        intent = new Intent(MyActActivity.this, CommunityActDetailActivity.class);
                        // Each detail screen receives the item id under the same extra key,
                        // "c_id".
                        intent.putExtra("c_id", bean.getId());
                        startActivity(intent);
                    } else if ("2".equals(bean.getType())) {
                        intent = new Intent(MyActActivity.this, CommunityVoteActivity.class);
                        intent.putExtra("c_id", bean.getId());
                        startActivity(intent);
                    } else if ("3".equals(bean.getType())) {
                        intent = new Intent(MyActActivity.this, QuestionnaireActivity.class);
                        intent.putExtra("c_id", bean.getId());
                        startActivity(intent);
                    }
                }
            }
        });
        // Triggering a refresh instead of calling getList directly sends the first load through
        // the refresh listener, with pageIndex set to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_act;
    }

    // Only the back button is bound here, so every other id falls through the switch and does
    // nothing.
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<CommunityActivityListBean>> response) {
        Logger.d("获取我的活动列表成功-" + response);
        // If data or its list is null, mList is left unchanged, but the animations still stop.
        // Example: on page 1 the list is replaced by 10 items; on page 3 another 10 are appended,
        // giving 30.
        if (null != response.getData() && null != response.getData().getList()) {
            if (pageIndex == 1) {
                mList.clear();
            }
            mList.addAll(response.getData().getList());
        }
        // Passes the same mList instance back to the adapter so it redraws with the merged items.
        mAdapter.setNewData(mList);
        // Both finish calls run because the callback does not track which gesture started the
        // request.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取我的活动列表失败-" + e);
        // A failed first page empties the list so the empty view appears. A failed later page
        // rolls pageIndex back, for example from 3 to 2, so the next load-more asks for page 3
        // again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.setNewData(mList);
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }
}
