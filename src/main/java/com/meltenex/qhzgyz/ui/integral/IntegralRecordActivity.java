/*
 * Shows the signed-in user's point records as a paged, pull-to-refresh list, with the current
 * point total in a header. init sets up the adapter over mList and two listeners. Pull-to-refresh
 * resets the page to 1, load-more advances it, and both ask the presenter for that page. The
 * presenter answers through getListSuccess or getListFail, and both feed finishRefreshLayout. That
 * method uses pageIndex to decide whether a page replaces or extends mList, then stops the
 * spinners. The total is fetched by a separate presenter call and arrives in getIntegralInfo.
 */
package com.meltenex.qhzgyz.ui.integral;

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
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.adapter.IntegralRecordAdapter;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralRecordPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = IntegralRecordPresenter.class)
public class IntegralRecordActivity extends BaseMvpActivity<IntegralRecordPresenter> implements IntegralRecordView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_integral_record_count)
    TextView mTvIntegralCount;
    @BindView(R.id.rv_integral_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_integral_record)
    SmartRefreshLayout mSmartRefreshLayout;

    private IntegralRecordAdapter mAdapter;
    /**
     * The adapter is given this list at construction; afterwards it is only cleared and appended
     * to, never reassigned.
     */
    private List<IntegralRecordBean> mList = new ArrayList<>();
    /**
     * The 1-based page last requested; finishRefreshLayout replaces the rows when it is 1 and
     * appends for any higher page.
     */
    private int pageIndex = 1;
    private IntegralRecordPresenter mIntegralRecordPresenter;

    @Override
    public void init() {
        mIntegralRecordPresenter = getPresenter();
        mTvTitle.setText("积分明细");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IntegralRecordAdapter(R.layout.integral_record_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; a failed load-more steps it back so
                // the next attempt asks for the same page again.
                pageIndex++;
                // The presenter takes the page number as a string, so page 2 is sent as "2".
                mIntegralRecordPresenter.getList(pageIndex + "");
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request is what makes finishRefreshLayout clear the old
                // rows when page 1 arrives.
                pageIndex = 1;
                mIntegralRecordPresenter.getList(pageIndex + "");
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {

                }
            }
        });

        // The total is requested once here, independently of the list, and is not reloaded on
        // later refreshes.
        mIntegralRecordPresenter.getIntegral();
        // Starts the initial refresh so the listener above loads page 1.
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
    protected int getContentView() {
        return R.layout.activity_integral_record;
    }

    @Override
    public void getListSuccess(Response<CommPage<IntegralRecordBean>> response) {
        // A null data object or a null list counts as an empty page, so the spinners still stop.
        List<IntegralRecordBean> tempList = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            tempList = response.getData().getList();
        }
        finishRefreshLayout(tempList);
    }

    @Override
    public void getListFail(ApiException e) {
        // This must run before the step-back so finishRefreshLayout still sees the failed page.
        // For example, if page 3 fails, nothing is appended, pageIndex drops to 2, and the next
        // load-more asks for 3 again. A failed page-1 refresh clears the list.
        finishRefreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getIntegralInfo(Response<IntegralInfoBean> response) {
        // Shows "0" when the response carries no data.
        mTvIntegralCount.setText(response.getData() != null ? response.getData().getCode_num() : "0");
    }

    /**
     * Merges one page of results into mList, clearing first on page 1, then redraws and ends both
     * the refresh and load-more animations.
     */
    private void finishRefreshLayout(List<IntegralRecordBean> tempList) {
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(tempList);
        // unbind nulls this field, so a response arriving after unbind still updates mList but
        // leaves the views alone.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
