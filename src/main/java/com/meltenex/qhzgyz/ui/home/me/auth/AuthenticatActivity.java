/*
 * Shows a paged list of AuthenticatBean rows in one of two modes picked by the "type" intent
 * extra: "auth" lists authentication reviews, anything else lists households. Pull-to-refresh asks
 * the presenter for page 1 and load-more asks for the next page, in pages of 10. The answers come
 * back through getListSuccess or getListFail, which use pageIndex to choose between replacing and
 * appending rows, then stop both refresh indicators. onResume and deleteSuccess both start a
 * refresh, so the list is reloaded from page 1 after editing or deleting.
 */
package com.meltenex.qhzgyz.ui.home.me.auth;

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
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.AuthenticatAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.AuthenticatPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.AuthenticatView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * type 为 "auth" 时显示认证审核列表，否则显示我的住户列表
 */

@CreatePresenter(presenter = AuthenticatPresenter.class)
public class AuthenticatActivity extends BaseMvpActivity<AuthenticatPresenter> implements AuthenticatView {


    /**
     * These four views are assigned by AuthenticatActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private AuthenticatAdapter mAdapter;
    /**
     * The adapter holds this same list, so any change here only shows after notifyDataSetChanged;
     * the list holds pages 1 to pageIndex in order.
     */
    private List<AuthenticatBean> mList = new ArrayList<>();
    /**
     * The 1-based number of the page last requested; refresh resets it to 1 and load-more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Set while a load-more runs: a failed delete also ends in getListFail and must keep the page.
     */
    private boolean mLoadingMore;
    private AuthenticatPresenter mAuthenticatPresenter;
    /**
     * Only the exact value "auth" selects review mode; null or any other value gives household
     * mode.
     */
    private String mType;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen becomes visible, including on return from an edit screen
        // opened here, so changes made there show up.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:

                // Opens the editor without an "a_id" extra, unlike an item click.
                Intent right_intent = null;
                if ("auth".equals(mType)) {
                    right_intent = new Intent(AuthenticatActivity.this, EditAuthenticatActivity.class);
                } else {
                    right_intent = new Intent(AuthenticatActivity.this, EditHouseholdActivity.class);
                }
                startActivity(right_intent);
                break;
        }
    }

    @Override
    public void init() {
        mAuthenticatPresenter = getPresenter();
        mType = getIntent().getStringExtra("type");
        mTvTitle.setText("auth".equals(mType) ? "认证审核" : "我的住户");

        mTvRight.setText("添加");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AuthenticatAdapter(R.layout.authenticat_list_item, mList, new AuthenticatAdapter.onclick() {
            @Override
            public void onclick(AuthenticatBean mAuthenticatBean, int postion) {
                // A position that is no longer inside mList is ignored, and the item is read from
                // mList again rather than taken from the passed bean.
                if (postion < mList.size()) {
                    AuthenticatBean mAuthenticatBean1 = mList.get(postion);
                    Intent intent = null;
                    if ("auth".equals(mType)) {
                        intent = new Intent(AuthenticatActivity.this, EditAuthenticatActivity.class);
                        intent.putExtra("a_id", mAuthenticatBean1.getId());
                    } else {
                        intent = new Intent(AuthenticatActivity.this, EditHouseholdActivity.class);
                        intent.putExtra("a_id", mAuthenticatBean1.getId());
                    }
                    startActivity(intent);
                }


            }

            @Override
            public void ondelete(AuthenticatBean mAuthenticatBean, int postion) {
                // Only the id is sent; the list is not changed here but reloaded in deleteSuccess.
                mAuthenticatPresenter.proclandelete(mAuthenticatBean.getId());
            }
        });


        // The adapter shows this view whenever mList is empty, for example after the first page
        // fails.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 is what makes getListSuccess clear the old rows instead of
                // appending to them.
                pageIndex = 1;
                if ("auth".equals(mType)) {
                    // The page number and the page size are both sent as strings, and the size is
                    // fixed at 10.
                    mAuthenticatPresenter.getAuthList(pageIndex + "", "10");
                } else {
                    mAuthenticatPresenter.getHouseholdList(pageIndex + "", "10");
                }
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageIndex is increased before the request and rolled back in getListFail, so
                // a failed load-more requests that page again on the next attempt.
                pageIndex++;
                mLoadingMore = true;
                if ("auth".equals(mType)) {
                    mAuthenticatPresenter.getAuthList(pageIndex + "", "10");
                } else {
                    mAuthenticatPresenter.getHouseholdList(pageIndex + "", "10");
                }
            }
        });
    }


    // 响应的列表
    @Override
    public void getListSuccess(Response<CommPage<AuthenticatBean>> response) {
        mLoadingMore = false;
        // Example: a refresh (pageIndex 1) replaces all rows, while a load-more at pageIndex 3
        // appends page 3 after the 20 rows already shown.
        if (pageIndex == 1) {
            mList.clear();
        }

        // If the data or its list is null, the rows stay as they are, but both indicators are
        // still stopped.
        if (response.getData() != null &&
                response.getData().getList() != null) {

            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever action started the request, because refresh and
        // load-more share this callback.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void deleteSuccess(Response<Object> response) {

        // Reloads from page 1 instead of removing the row locally, so the list matches what the
        // server now returns.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void getListFail(ApiException e) {
        // A failed first page empties the list so the empty view shows; a failed load-more at page
        // 3 moves pageIndex back to 2, so the next attempt asks for page 3 again.
        if (pageIndex == 1) {
            mList.clear();
        } else if (mLoadingMore) {
            pageIndex--;
        }
        mLoadingMore = false;
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();


    }
}
