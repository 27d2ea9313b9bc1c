/*
 * Shows a paged list of hot goods and opens a goods detail screen when a row is tapped. On start,
 * autoRefresh triggers onRefresh, which asks the presenter for page 1. Pull-to-refresh resets to
 * page 1, and load-more asks for the next page. The presenter answers through getGoodsSuccess or
 * getGoodsFail, and both pass the result to refreshLayout. refreshLayout uses the shared pageIndex
 * to decide whether to replace mList or append to it, then ends both refresh animations.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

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
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.SimpleGoodAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.RemGoodPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.RemGoodView;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = RemGoodPresenter.class)
public class RemGoodActivity extends BaseMvpActivity<RemGoodPresenter> implements RemGoodView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    /**
     * Backing list for the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<SimpleGoodBean> mList = new ArrayList<>();
    private RemGoodPresenter mRemGoodPresenter;
    private SimpleGoodAdapter mAdapter;
    /**
     * The page to request next, starting at 1; its value when a response arrives decides whether
     * that response replaces or extends mList.
     */
    private int pageIndex = 1;

    @Override
    public void init() {
        mTvTitle.setText("热门商品");

        mRemGoodPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangenum(int count, SimpleGoodBean good) {

            }

            @Override
            public void clickchangeitem(SimpleGoodBean good) {

            }
        });
        // The empty view is shown by the adapter when mList has no items, for example after a
        // failed first-page load.
        View emptyview = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyview);
        mAdapter.setAct_type("rem_good");
        mRecyclerView.setAdapter(mAdapter);


        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is rolled back on failure,
                // so a failed load-more asks for that page again next time.
                pageIndex++;
                mRemGoodPresenter.getGoodsList(pageIndex+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, which makes refreshLayout clear the old
                // rows before adding new ones.
                pageIndex=1;
                mRemGoodPresenter.getGoodsList(pageIndex+"");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions that fall inside mList are opened, so a tap on a position past
                // the data does nothing.
                if (position < mList.size()) {
                    String goods_id = mList.get(position).getGoods_id();
                    Intent intent = new Intent(RemGoodActivity.this, ShopGoodInfoActivity.class);
                    intent.putExtra("g_id", goods_id);
                    startActivity(intent);
                }
            }
        });

        // Starts the first load by firing onRefresh, so the list is filled without the user
        // pulling.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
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
    public void getGoodsSuccess(Response<CommPage<SimpleGoodBean>> response) {
        // A null data object or null list is treated as an empty page, so the finish calls in
        // refreshLayout still run.
        List<SimpleGoodBean> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getGoodsFail(ApiException exception) {
        refreshLayout(new ArrayList<>());
        // The rollback comes after refreshLayout on purpose. If loading page 2 fails,
        // refreshLayout still sees 2 and keeps the rows, and only then is pageIndex set back to 1.
        // With the steps swapped, it would see 1 and clear the list.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Page 1 replaces the rows and any later page is appended. Both loaders are then stopped,
     * whichever one started the request.
     */
    private void refreshLayout(List<SimpleGoodBean> slist) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (slist != null) {
            mList.addAll(slist);
        }
        if (mAdapter!=null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
