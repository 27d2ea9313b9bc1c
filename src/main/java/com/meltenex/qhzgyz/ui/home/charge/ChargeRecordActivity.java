/*
 * Shows charge records as a paged list with pull-to-refresh and load-more, and opens a record's
 * detail screen on tap. Both gestures ask the presenter for the page numbered by pageIndex. The
 * presenter answers through getListSuccess or getListFail, and both feed refreshLayout.
 * refreshLayout changes mList in place, the list the adapter was built over, replacing it on page
 * 1 and appending on later pages.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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
import com.meltenex.qhzgyz.bean.charge.ChargeRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeRecordAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeRecordPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ChargeRecordPresenter.class})
public class ChargeRecordActivity extends BaseMvpActivity<ChargeRecordPresenter> implements ChargeRecordView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private List<ChargeRecordBean> mList = new ArrayList<>();
    private ChargeRecordAdapter mAdapter;
    private ChargeRecordPresenter mChargeRecordPresenter;
    // 1-based number of the page last requested, sent as a string, e.g. page 3 as "3".
    private int pageIndex=1;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mTvTitle.setText("充电记录");
        mChargeRecordPresenter=getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChargeRecordAdapter(R.layout.charge_record_item,mList);
        // The empty view appears when mList has no rows, e.g. after a failed first page.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty,null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back in getListFail, so
                // a failed load-more fetches the same page on the next attempt.
                pageIndex++;
                mChargeRecordPresenter.getList(pageIndex+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                mChargeRecordPresenter.getList(pageIndex+"");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a position past the end of mList, which refreshLayout may
                    // just have cleared.
                    if(mList.size()>position){
                        Intent intent=new Intent(ChargeRecordActivity.this, ChargeRecordInfoActivity.class);
                        // The record's id goes to the detail screen as the "r_id" extra.
                        intent.putExtra("r_id",mList.get(position).getId());
                        startActivity(intent);
                    }
            }
        });
        // Triggers onRefresh, so page 1 is requested at startup.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<ChargeRecordBean>> result) {
        // Missing data or a missing list becomes an empty page, so refreshLayout still stops the
        // indicators.
        List<ChargeRecordBean> list = new ArrayList<>();
        if(result.getData()!=null&&result.getData().getList()!=null){
            list = result.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Order matters here: a failed page 2 still sees pageIndex 2 inside refreshLayout and
        // keeps the rows, while rolling back first would make it 1 and clear them.
        refreshLayout(new ArrayList<ChargeRecordBean>());
        if (pageIndex>1){
            pageIndex--;
        }
    }

    private void refreshLayout(List<ChargeRecordBean> list){
        // Page 1 replaces the list; later pages append to it.
        if (pageIndex==1){
            mList.clear();
        }
        if (list!=null){
            mList.addAll(list);
        }
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout!=null){
            // Both indicators are finished because this one path serves both refresh and
            // load-more.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
