/*
 * Shows a paged, searchable list of merchants and opens a store screen when a row is tapped.
 * Refresh and load-more each send the presenter the page number, a fixed page size of "10" and the
 * current keyword. The answers come back through getStoreSuccess and getStoreFail. Tapping the
 * search box opens RemStoreSearchActivity for a result. A returned name becomes the keyword and
 * restarts loading from page 1, and the same keyword is then sent with each later page.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ReStoreAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.RemStorePresenter;
import com.meltenex.qhzgyz.ui.home.hom.store.StoreActivity;
import com.meltenex.qhzgyz.ui.home.hom.view.RemStoreView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = RemStorePresenter.class)
public class RemStoreActivity extends BaseMvpActivity<RemStorePresenter> implements RemStoreView {
    @BindView(R.id.srl_rem_store)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_rem_store)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rem_store_search)
    RoundTextView mTvSearch;

    private RemStorePresenter mRemStorePresenter;
    private List<HomeStoreBean> mList = new ArrayList<>();
    private ReStoreAdapter mAdapter;
    private int pageIndex = 1;
    /**
     * Search keyword sent with each request; it stays empty until a name is returned from the
     * search screen, and it persists across refreshes.
     */
    private String mKeyWord = "";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(RemStoreActivity.this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947")
                .init();
    }

    @Override
    public void init() {
        mRemStorePresenter = getPresenter();

        // The classic footer and header give the load-more and pull-to-refresh indicators.
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReStoreAdapter(R.layout.rem_store_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        View emptyview = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyview);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Page size is always "10"; the page number and the size are sent as strings.
                mRemStorePresenter.getStoreList(pageIndex + "", "10", mKeyWord);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is undone if the request
                // fails.
                pageIndex++;
                mRemStorePresenter.getStoreList(pageIndex + "", "10", mKeyWord);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions beyond mList are ignored, so a tap outside the data opens nothing.
                if (position < mList.size()) {
                    HomeStoreBean store = mList.get(position);
                    Intent intent = new Intent(RemStoreActivity.this, StoreActivity.class);
                    intent.putExtra("s_id", store.getMerchant_id());
                    startActivity(intent);
                }
            }
        });

        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rem_store;
    }

    @OnClick({R.id.rem_store_back, R.id.tv_rem_store_search})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.rem_store_back:
                finish();
                break;
            case R.id.tv_rem_store_search:
                // Request code 101 is the one matched in onActivityResult to read the chosen store
                // name.
                startActivityForResult(new Intent(RemStoreActivity.this, RemStoreSearchActivity.class), 101);
                break;
        }
    }

    @Override
    public void getStoreSuccess(Response<CommPage<HomeStoreBean>> response) {
        Logger.d("获取商家列表成功-" + response);
        // A page-1 response replaces the rows, and a later page adds to them.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        // The same mList instance is passed back to the adapter, so this redraws the list rather
        // than swapping data sources.
        mAdapter.setNewData(mList);
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getStoreFail(ApiException exception) {
        Logger.d("获取商家列表失败-" + exception);
        // A failed first page leaves an empty list, so the empty view shows. A failed later page
        // keeps the rows and undoes the increment: if page 3 fails, pageIndex returns to 2 and the
        // next load-more asks for 3 again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.setNewData(mList);
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    // Only a non-null "store_name" extra changes the keyword, so backing out of
                    // the search screen leaves the current filter in place.
                    if (data.getStringExtra("store_name") != null) {
                        mKeyWord = data.getStringExtra("store_name");
                        mTvSearch.setText(mKeyWord);
                        // autoRefresh goes through onRefresh, which resets pageIndex to 1 before
                        // sending the new keyword.
                        mSmartRefreshLayout.autoRefresh();
                    }
                }
                break;
        }
    }
}
