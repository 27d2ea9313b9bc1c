/*
 * Shows the user's reservations as a paged list with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped row. pageIndex is the shared state. A refresh resets it to 1 and
 * load-more advances it. The callbacks use it to decide whether to replace or append rows, and
 * whether to step it back. A tap copies six fields of the row into the extras that
 * MyReserveInfoActivity reads.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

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
import com.meltenex.qhzgyz.bean.reserve.MyReseeveResouceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.reserve.adapter.MyReserveResouceAdapter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.presenter.MyReserveResoucePresenter;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.MyReserveResouceView;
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
 * 预约列表--二级界面
 */
@CreatePresenter(presenter = MyReserveResoucePresenter.class)
public class MyReserveResouceActivty extends BaseMvpActivity<MyReserveResoucePresenter>
        implements MyReserveResouceView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    private List<MyReseeveResouceBean> mList = new ArrayList<>();
    private MyReserveResouceAdapter mAdapter;
    private MyReserveResoucePresenter mMyReserveResoucePresenter;
    /**
     * Pages are numbered from 1 and sent to the presenter as strings, e.g. "1".
     */
    private int pageIndex = 1;


    @Override
    public void init() {
        mTvTitle.setText("我的预约");
        mMyReserveResoucePresenter = getPresenter();
        Intent intent = getIntent();
        // The type is read once and captured by both listeners, so every list request sends the
        // same value as its second argument.
        String type = intent.getStringExtra("resource_type_id");


        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows reuse the own-reservation item layout. The inflated empty view is shown by the
        // adapter when mList has no rows.
        mAdapter = new MyReserveResouceAdapter(R.layout.reserve_me_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 is what makes getListSuccess clear the old rows instead of
                // appending to them.
                pageIndex = 1;
                mMyReserveResoucePresenter.getResourceList(pageIndex + "", type);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back, so the
                // next attempt asks for the same page again.
                pageIndex++;
                mMyReserveResoucePresenter.getResourceList(pageIndex + "", type);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against mList so that a click past the current rows is
                // ignored.
                if (position < mList.size()) {
                    MyReseeveResouceBean myReseeveResouceBean = mList.get(position);

                    Intent intent = new Intent(MyReserveResouceActivty.this, MyReserveInfoActivity.class);
                    // These extra keys must match the ones read in MyReserveInfoActivity.init. For
                    // example, is_type "1" there shows the chart section.
                    intent.putExtra("is_type", myReseeveResouceBean.getIs_type());
                    intent.putExtra("resource_id", myReseeveResouceBean.getResource_id());
                    intent.putExtra("reservation_time", myReseeveResouceBean.getReservation_time());
                    intent.putExtra("begin_time", myReseeveResouceBean.getBegin_time());
                    intent.putExtra("end_time", myReseeveResouceBean.getEnd_time());
                    intent.putExtra("resource_name", myReseeveResouceBean.getResource_name());

                    startActivity(intent);

                }
            }
        });
        // Called last, after the adapter and both listeners are in place.
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * 获取列表成功
     *
     * @param response
     */
    @Override
    public void getListSuccess(Response<CommPage<MyReseeveResouceBean>> response) {
        // Page 1 replaces the list and later pages append. A refresh sets pageIndex to 1 and
        // clears the old rows; a load-more that moves it to 2 adds the new rows after them.
        if (pageIndex == 1) {
            mList.clear();
        }
        // Null data or a null list adds nothing. On page 1 that leaves the list empty, so the
        // empty view appears.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls are made whichever gesture started the request, so neither indicator
        // stays spinning.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * 获取列表失败
     *
     * @param exception
     */
    @Override
    public void getListFail(ApiException exception) {
        // A failed first page empties the list. A failed later page keeps the rows already shown;
        // for example, a load-more from 2 to 3 that fails returns pageIndex to 2.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }


    @Override
    protected int getContentView() {
        // The shared refresh layout supplies the title, refresh layout and list ids bound above.
        return R.layout.activity_common_refresh;
    }


    /**
     * The back button only closes this screen.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

}
