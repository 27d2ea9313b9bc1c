/*
 * Lists claimable coupons page by page and lets the user claim one. Pull-to-refresh and load-more
 * ask the presenter for a page number, and the presenter answers through the VoucherCenterView
 * callbacks. mList is the single list shared with the adapter. refreshLayout clears it when
 * pageIndex is 1 and appends to it otherwise, then notifies the adapter and stops both spinners. A
 * tap on an item's receive button sends that coupon's id to addCoupon, and a successful claim
 * reloads from page 1.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon;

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
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.VoucherCenterAdapter;
import com.meltenex.qhzgyz.ui.home.me.coupon.presenter.VoucherCenterPresenter;
import com.meltenex.qhzgyz.ui.home.me.coupon.view.VoucherCenterView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = VoucherCenterPresenter.class)
public class VoucherCenterActivity extends BaseMvpActivity<VoucherCenterPresenter> implements VoucherCenterView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    private VoucherCenterAdapter mAdapter;
    /**
     * This is a 1-based page counter. Refresh resets it to 1, load-more raises it before
     * requesting, and a failed load lowers it again.
     */
    private int pageIndex = 1;
    /**
     * The adapter is given this same list instance. It must be changed in place, never replaced,
     * or the adapter would keep showing old data.
     */
    private List<ShopGoodCouponBean> mList = new ArrayList<>();
    private VoucherCenterPresenter mVoucherCenterPresenter;

    @Override
    public void init() {
        mTvTitle.setText("领券中心");
        // The presenter is stored once so the listeners below can reuse it.
        mVoucherCenterPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VoucherCenterAdapter(R.layout.voucher_center_item, mList);
        // The view is inflated with no parent and handed to the adapter as its empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after page 2 loads, this requests "3". If that request fails,
                // getListFail lowers the counter back to 2, so the next load-more asks for "3"
                // again.
                pageIndex++;
                mVoucherCenterPresenter.getCouponList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes refreshLayout clear the old items when this response
                // arrives.
                pageIndex = 1;
                mVoucherCenterPresenter.getCouponList(pageIndex + "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips any position beyond the current list.
                if (mList.size() > position) {
                    ShopGoodCouponBean bean = mList.get(position);
                    switch (view.getId()) {
                        case R.id.voucher_center_item_coupon_receive:
                            WaitDialog.show(VoucherCenterActivity.this, "正在请求...");
                            mVoucherCenterPresenter.addCoupon(bean.getId());
                            break;
                    }
                }
            }
        });
        // This starts the first load through onRefresh, so the listener above must already be set.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<ShopGoodCouponBean>> response) {
        List<ShopGoodCouponBean> list = new ArrayList<>();
        // A null data object or a null list counts as an empty page. refreshLayout still runs, so
        // spinners stop and page 1 still clears.
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException exception) {
        // An empty list still clears page 1 and stops both spinners.
        refreshLayout(new ArrayList<ShopGoodCouponBean>());
        // The guard keeps pageIndex at 1 or above.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void addCouponSuccess(Response<Object> response) {
        // Reloading from page 1 shows the list as it stands after the claim.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void addCouponFail(ApiException exception) {
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * Example: page 1 brings 10 items, giving 10. Page 2 brings 10 more, giving 20. A refresh that
     * brings 8 leaves 8.
     */
    private void refreshLayout(List<ShopGoodCouponBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null)
            mList.addAll(list);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        // Both finish calls are made because the method does not track whether a refresh or a
        // load-more started the request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getContentView() {
        // The layout must contain common_title, srl_common_refresh, rv_common_refresh and
        // common_back, because binding each one is required.
        return R.layout.common_refresh_list_title;
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
