/*
 * Shows the user's coupons for one status in a pull-to-refresh list that can load more pages, with
 * MyCouponPresenter supplying the data. init hands mList to the adapter and sets refresh and
 * load-more listeners. Both listeners call getCouponList with pageIndex and mStatus. The presenter
 * answers through getListSuccess or getListFail, which change mList in place and finish both the
 * refresh and load-more indicators. onResume calls autoRefresh. pageIndex is the only paging state
 * and must match the last page that actually loaded.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.store.MeCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.MyCouponAdapter;
import com.meltenex.qhzgyz.ui.home.me.coupon.presenter.MyCouponPresenter;
import com.meltenex.qhzgyz.ui.home.me.coupon.view.MyCouponView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的优惠券
 */
@CreatePresenter(presenter = MyCouponPresenter.class)
public class CouponFragment extends BaseMvpFragment<MyCouponPresenter> implements MyCouponView {
    @BindView(R.id.rv_my_coupon)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_my_coupon)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 1-based page number last requested; 1 means the reply replaces the list, any higher value
     * means it is appended.
     */
    private int pageIndex = 1;
    /**
     * Handed to the adapter in init and only changed in place (clear, addAll), never reassigned.
     */
    private List<MeCouponBean> mList = new ArrayList<>();
    private MyCouponPresenter mMyCouponPresenter;
    private MyCouponAdapter mAdapter;
    /**
     * Read from the "status" argument, then sent with every request and given to the adapter.
     */
    private String mStatus;

    @Override
    protected void init() {
        mMyCouponPresenter = getPresenter();
        // The fragment must be created with arguments holding "status"; getArguments() returns
        // null otherwise and this line throws.
        mStatus = getArguments().getString("status");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new MyCouponAdapter(R.layout.my_coupon_item, mList,mStatus);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request; a failed load-more steps the index back, so the
                // next load-more asks for the same page again.
                pageIndex++;
                mMyCouponPresenter.getCouponList(pageIndex+"",mStatus);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes getListSuccess and getListFail treat the
                // reply as a fresh first page.
                pageIndex = 1;
                mMyCouponPresenter.getCouponList(pageIndex+"",mStatus);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void getListSuccess(Response<CommPage<MeCouponBean>> response) {
        Logger.d("获取优惠券列表成功-->"+response);
        // A refresh drops the old items, while later pages append; e.g. with pageIndex 3, page 3's
        // up to 20 items follow the 40 already shown.
        if (pageIndex == 1){
            mList.clear();
        }
        // A reply with null data or a null list adds nothing, but the adapter is still notified
        // and the indicators are still finished.
        if (response.getData() != null && response.getData().getList()!= null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request, so no indicator is left
        // spinning.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取优惠券列表失败-->"+e);
        // A failed first page leaves the list empty instead of showing stale items; e.g. if page 3
        // fails, pageIndex goes back to 2 and the first two pages stay.
        if (pageIndex == 1){
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
