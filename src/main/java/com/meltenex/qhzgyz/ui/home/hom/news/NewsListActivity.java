/*
 * Shows the user's notices page by page in a pull-to-refresh list and opens each one as a web
 * page. The refresh and load-more listeners set pageIndex and call getList. getListSuccess and
 * getListFail read the same pageIndex to replace or append rows and to roll back a failed page,
 * then finishRefreshLayout redraws. autoRefresh at the end of init starts the first load once the
 * listeners are in place.
 */
package com.meltenex.qhzgyz.ui.home.hom.news;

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
import com.meltenex.qhzgyz.bean.hom.NewsNotBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.NewsNotAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.NewsNotPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.NewsNotView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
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
 * 消息通知：paged list of the user's notices. Tapping a notice opens its detail page; an unread one
 * is marked read on the server and its row shows it read.
 */
@CreatePresenter(presenter = NewsNotPresenter.class)
public class NewsListActivity extends BaseMvpActivity<NewsNotPresenter> implements NewsNotView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private NewsNotPresenter mNewsNotPresenter;
    /**
     * One-based page most recently requested. The callbacks read it to decide whether to replace
     * the rows or append to them.
     */
    private int pageIndex = 1;
    private List<NewsNotBean> mList = new ArrayList<>();
    private NewsNotAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mTvTitle.setText("消息通知");
        mNewsNotPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mList is changed in place and never reassigned, and each change is followed by
        // notifyDataSetChanged.
        mAdapter = new NewsNotAdapter(R.layout.news_not_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                // Example: with page 1 shown, load-more requests "2".
                mNewsNotPresenter.getList(pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mNewsNotPresenter.getList(pageIndex + "");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard skips taps on positions past the list, such as the empty view.
                if (mList.size() > position) {
                    NewsNotBean bean = mList.get(position);
                    // is_read "1" is the unread mark.
                    if ("1".equals(bean.getIs_read())) {
                        mNewsNotPresenter.read(bean.getId());
                        // The row is set to "2" at once, without waiting for any result from read,
                        // so it shows as read immediately.
                        bean.setIs_read("2");
                        mAdapter.notifyDataSetChanged();
                    }
                    // The detail page has a fixed title, the notice's title and description as
                    // share text, and a URL built from "notice_list" and the notice id.
                    startActivity(new Intent(NewsListActivity.this, ShareWebPageActivity.class).putExtra("web_title", "通知公告")
                            .putExtra("web_share_title", bean.getTitle()).putExtra("web_share_desc", bean.getDepict())
                            .putExtra("web_url", UserDataManager.getWebShareUrl("notice_list", bean.getId())));
                }
            }
        });
        // This runs after the listeners are set, so the first refresh reaches onRefresh and loads
        // page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<NewsNotBean>> response) {
        // Page 1 replaces the list and later pages append.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException exception) {
        if (pageIndex == 1) {
            mList.clear();
        } else {
            // Example: if page 4 fails, pageIndex returns to 3, so the next load-more asks for
            // page 4 again.
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void finishRefreshLayout() {
        // unbind in the view binding sets mSmartRefreshLayout to null, so a response arriving
        // after that skips the redraw.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick(value = {R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
