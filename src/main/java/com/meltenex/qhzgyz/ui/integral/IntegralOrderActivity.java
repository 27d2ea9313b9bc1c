/*
 * Lists integral exchange records in a vertical pull-to-refresh list titled 兑换记录. One listener
 * handles both gestures: a refresh resets pageIndex to 1, and a load-more increments it before
 * asking the presenter for that page. The presenter replies through getListSuccess or getListFail.
 * Both end in finishRefreshLayout, which replaces mList on page 1, appends on later pages, and
 * stops both animations.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.support.annotation.NonNull;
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
import com.meltenex.qhzgyz.bean.integral_mall.IntegralOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.adapter.IntegralOrderAdapter;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralOrderPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralOrderView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = IntegralOrderPresenter.class)
public class IntegralOrderActivity extends BaseMvpActivity<IntegralOrderPresenter>
        implements IntegralOrderView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private IntegralOrderPresenter mIntegralOrderPresenter;

    private IntegralOrderAdapter mAdapter;

    /**
     * Shared with the adapter and changed in place; the adapter is notified after each change.
     */
    private List<IntegralOrderBean> mList = new ArrayList<>();

    /**
     * One-based page last requested, passed to getList as a string.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {
        mTvTitle.setText("兑换记录");

        mIntegralOrderPresenter = getPresenter();

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new IntegralOrderAdapter(R.layout.integral_order_item, mList);

        View empty = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(empty);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; getListFail lowers it again when a later page fails.
                pageIndex++;
                mIntegralOrderPresenter.getList("" + pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes finishRefreshLayout clear the old records before adding the
                // new ones.
                pageIndex = 1;
                mIntegralOrderPresenter.getList("" + pageIndex);
            }
        });

        // Fires onRefresh, so the first page loads when the screen opens.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<IntegralOrderBean>> response) {
        // Null data or a null list is treated as an empty page, so the refresh animations still
        // end.
        finishRefreshLayout(response.getData() == null || response.getData().getList() == null
                ? new ArrayList<>() : response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        finishRefreshLayout(new ArrayList<>());
        // finishRefreshLayout has already run with the failed page number, so a failed page 1
        // clears mList. Afterwards a failed page 4 steps back to 3, so the next pull-up asks for
        // page 4 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void finishRefreshLayout(List<IntegralOrderBean> list) {
        // Page 1 replaces the list and later pages extend it.
        if (pageIndex == 1) {
            mList.clear();
        }

        mList.addAll(list);

        // Null after the binding's unbind, in which case only mList changes.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
