/*
 * Shows a pull-to-refresh, paged list of goods tied to one coupon and opens a good's detail screen
 * when a row is tapped. init reads the coupon_id extra and wires the adapter and the refresh
 * listener. It makes no request itself and ends with autoRefresh on the refresh layout. The
 * presenter answers through getListSuccess or getListFail, and both feed refreshLayout, which
 * replaces the list on page 1 and appends on later pages. pageIndex is the state shared between
 * the listener and these callbacks.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopCouponGoodPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponGoodView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 优惠券商品
 */
@CreatePresenter(presenter = ShopCouponGoodPresenter.class)
public class ShopCouponGoodActivity extends BaseMvpActivity<ShopCouponGoodPresenter> implements ShopCouponGoodView {

    @BindView(R.id.common_title)
    TextView       mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView       mRecyclerView;

    /**
     * The adapter holds this same list object and refreshLayout changes it in place; reassigning
     * it would leave the adapter showing the old list.
     */
    private List<SimpleGoodBean>   mList        = new ArrayList<>();
    private SimpleGoodAdapter      mAdapter;
    private ShopCouponGoodPresenter     mShopCouponGoodPresenter;
    /**
     * 1-based page number, sent to the presenter as a string, e.g. "2" for the second page.
     */
    private int                    pageIndex    = 1;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mTvTitle.setText("优惠券商品");

        String coupon_id = getIntent().getStringExtra("coupon_id");
        mShopCouponGoodPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's item and quantity callbacks are implemented as no-ops on this screen.
        mAdapter = new SimpleGoodAdapter(R.layout.simple_good_item, mList, new SimpleGoodAdapter.click() {
            @Override
            public void clickchangeitem(SimpleGoodBean d) {
            }

            @Override
            public void clickchangenum(int m, SimpleGoodBean d) {
            }
        });
        mAdapter.setAct_type("coupon_good");
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail; e.g. page 3
                // fails, the next load more asks for page 3 again.
                pageIndex++;
                mShopCouponGoodPresenter.getList("" + pageIndex, coupon_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, which makes refreshLayout clear the list
                // before adding the new rows.
                pageIndex = 1;
                mShopCouponGoodPresenter.getList("" + pageIndex, coupon_id);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position beyond the current list, e.g. after a refresh has
                // cleared it.
                if (mList.size() > position) {
                    SimpleGoodBean  bean = mList.get(position);
                    Intent intent = new Intent(ShopCouponGoodActivity.this, ShopGoodInfoActivity.class);
                    // ShopGoodInfoActivity receives the good's id under the g_id key.
                    intent.putExtra("g_id", bean.getId());
                    startActivity(intent);
                }
            }
        });
        mSmartRefreshLayout.autoRefresh();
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
    public void getListSuccess(Response<CommPage<SimpleGoodBean>> response) {
        List<SimpleGoodBean> datas = new ArrayList<>();
        // A missing data object or list is treated as an empty page, so refreshLayout still runs
        // and stops the refresh and load-more indicators.
        if (response.getData() != null && response.getData().getList() != null) {
            datas = response.getData().getList();
        }
        refreshLayout(datas);
    }

    @Override
    public void getListFail(ApiException e) {
        // An empty page is passed on failure, so a failed refresh on page 1 empties the list,
        // while a failed load more keeps the existing rows.
        List<SimpleGoodBean> datas = new ArrayList<>();
        refreshLayout(datas);
        // The decrement comes after refreshLayout, so the empty page is handled as the page that
        // failed; page 1 is never decremented below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }


    /**
     * Merges one page into mList, replacing it on page 1 and appending otherwise. It then notifies
     * the adapter and ends both indicators, whichever was active. The null checks let it run after
     * unbind has cleared the view fields.
     */
    private void refreshLayout(List<SimpleGoodBean> datas) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (datas != null) {
            mList.addAll(datas);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

}
