/*
 * Shows the user's other-fee payment records as a paged pull-to-refresh list and opens a record's
 * detail screen when it is tapped. pageIndex holds the page last requested: a refresh resets it to
 * 1, and load-more raises it before asking the presenter. getListSuccess passes each page to
 * finishRefreshLayout, which replaces mList on page 1 and appends to it otherwise. Because the
 * adapter was built on mList, notifyDataSetChanged then shows the change. autoRefresh at the end
 * of init starts the first load.
 */
package com.meltenex.qhzgyz.ui.home.fee;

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
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.adapter.OtherFeeHistoryAdapter;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.OtherFeeHistoryPresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeHistoryView;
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
 * 描述：其他收费订单列表
 */
@CreatePresenter(presenter = {OtherFeeHistoryPresenter.class})
public class OtherFeeHistoryActivity extends BaseMvpActivity<OtherFeeHistoryPresenter> implements OtherFeeHistoryView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;


    // Counts pages from 1; after two load-mores it is 3, and a failed load steps it back by one.
    private int pageIndex = 1;
    // Backs the adapter and is changed only in place, so the adapter keeps seeing the same list.
    private List<OtherFeeHistoryBean> mList = new ArrayList<>();
    private OtherFeeHistoryPresenter mOtherFeeHistoryPresenter;
    private OtherFeeHistoryAdapter mAdapter;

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

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mOtherFeeHistoryPresenter = getPresenter();
        mTvTitle.setText("其他收费记录");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//列表
        mAdapter = new OtherFeeHistoryAdapter(R.layout.other_fee_history_item, mList);
        // The empty layout appears whenever mList has no rows, for example after a refresh that
        // returns nothing.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(empty);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so it asks for the next page; from page 1 it sends
                // "2".
                pageIndex++;
                mOtherFeeHistoryPresenter.getList(pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that finishRefreshLayout clears the old rows when
                // the answer arrives.
                pageIndex = 1;
                mOtherFeeHistoryPresenter.getList(pageIndex + "");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OtherFeeHistoryActivity.this, OtherFeeHistoryInfoActivity.class);
                // The tapped row's id is passed to the detail screen under "h_id".
                intent.putExtra("h_id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        // Starts the refresh, which loads page 1 through the refresh listener.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<OtherFeeHistoryBean>> response) {
        // Missing data or a missing list falls back to an empty list, so a page 1 result still
        // clears old rows and stops the indicators.
        List<OtherFeeHistoryBean> list = new ArrayList<>();
        if (response.getData() != null) {
            if (response.getData().getList() != null) {
                list = response.getData().getList();
            }
        }
        finishRefreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // A failure keeps the current rows and steps the page back so the next load-more retries it;
        // the indicators still stop.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    private void finishRefreshLayout(List<OtherFeeHistoryBean> list) {
        // Page 1 replaces the rows and later pages append; for example, 10 rows plus a second page
        // of 10 gives 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // Both indicators are finished whichever one started the load, since only one of them is
        // active at a time.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
