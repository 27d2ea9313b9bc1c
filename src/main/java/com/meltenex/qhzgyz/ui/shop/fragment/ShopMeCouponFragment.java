/*
 * Lists the user's coupons for one status in a paged, pull-to-refresh RecyclerView. init reads the
 * status argument and wires refresh to page 1 and load-more to the next page; both call the
 * presenter. The presenter's getListSuccess or getListFail feeds refreshLayout, which replaces
 * mList on page 1, appends on later pages and stops both indicators. Once the presenter is set,
 * every onResume starts an automatic refresh. Tapping a usable coupon opens its goods screen, and
 * tapping its QR child view opens the QR screen.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop.ShopCouponGoodActivity;
import com.meltenex.qhzgyz.ui.shop.ShopCouponQrActivity;
import com.meltenex.qhzgyz.ui.shop.adapter.ShopMeCouponAdapter;
import com.meltenex.qhzgyz.ui.shop.pv.presenter.ShopMeCouponPresenter;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopMeCouponView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ShopMeCouponPresenter.class})
public class ShopMeCouponFragment extends BaseMvpFragment<ShopMeCouponPresenter> implements ShopMeCouponView {

    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;
    // pageIndex is the page last requested, starting at 1. Load-more increments it before sending
    // the request, and a failed load-more steps it back.
    private int pageIndex = 1;
    // Set from the status argument and sent unchanged with every page request.
    private String mStatus = "";
    private ShopMeCouponAdapter mAdapter;
    private List<ShopGoodCouponBean> mList = new ArrayList<>();
    private ShopMeCouponPresenter mShopMeCouponPresenter;


    @Override
    public void onResume() {
        super.onResume();
        // The presenter check skips the refresh until init has run. After that, each resume
        // reloads the list from page 1.
        if (mSmartRefreshLayout != null && mShopMeCouponPresenter != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_rv;
    }

    @Override
    protected void init() {
        mShopMeCouponPresenter = getPresenter();
        // getArguments() must be non-null here; a missing status becomes an empty string.
        mStatus = getArguments().getString("status", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShopMeCouponAdapter(R.layout.shop_me_coupon_item, mList);
        // The adapter shows this view while mList is empty, including after a failed first-page
        // load.
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, load-more requests "3". If that request
                // fails, getListFail sets pageIndex back to 2, so the next load-more asks for "3"
                // again.
                pageIndex++;
                mShopMeCouponPresenter.getList(pageIndex + "", mStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes refreshLayout clear mList before adding the new result.
                pageIndex = 1;
                mShopMeCouponPresenter.getList(pageIndex + "", mStatus);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only coupons whose coupon_status is "1" open the goods screen, which receives
                // getCoupon_id. The size check ignores taps on an empty list.
                if (mList.size() > 0 && "1".equals(mList.get(position).getCoupon_status())) {
                    Intent intent = new Intent(getActivity(), ShopCouponGoodActivity.class);
                    intent.putExtra("coupon_id", mList.get(position).getCoupon_id());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The QR screen receives getId, not the getCoupon_id used by the item click, so
                // the two screens get different identifiers under the same extra key.
                if (mList.size() > position) {
                    switch (view.getId()) {
                        case R.id.shop_me_coupon_item_coupon_qr:
                            Intent intent = new Intent(getActivity(), ShopCouponQrActivity.class);
                            intent.putExtra("coupon_id", mList.get(position).getId());
                            startActivity(intent);
                            break;
                    }
                }

            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<ShopGoodCouponBean>> response) {
        // Starting from an empty list means null data or a null inner list is handled like an
        // empty page.
        List<ShopGoodCouponBean> couponGoodListBeans = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null)
            couponGoodListBeans = response.getData().getList();
        refreshLayout(couponGoodListBeans);
    }


    @Override
    public void getListFail(ApiException e) {
        // The empty list still stops both indicators. On page 1 it also clears mList, so a failed
        // refresh leaves the empty view showing.
        refreshLayout(new ArrayList<>());
        // This step-back runs after refreshLayout has already used the failed page number. At page
        // 1 the index stays unchanged.
        if (pageIndex > 1) pageIndex--;
    }

    private void refreshLayout(List<ShopGoodCouponBean> couponGoodListBeans) {
        // Page 1 replaces the contents and any later page appends, so the result is correct only
        // if pageIndex matches the page that came back.
        if (pageIndex == 1) mList.clear();
        if (couponGoodListBeans != null) mList.addAll(couponGoodListBeans);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (mSmartRefreshLayout != null) {
            // Both finish calls run whatever triggered the load, so this one helper serves both
            // refresh and load-more.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

}
