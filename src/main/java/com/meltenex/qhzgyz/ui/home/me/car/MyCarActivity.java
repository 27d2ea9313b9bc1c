/*
 * Shows the user's cars in a horizontal list and, below it, a paged list of records fetched for
 * one selected plate. init wires up both lists and asks the presenter for the car list; when the
 * response arrives, the first plate is selected and a refresh is started. A refresh resets
 * pageIndex to 1 and a load-more increments it; both then go through getRecord. The presenter's
 * record callbacks fill mRecordList and stop the indicators. pageIndex and mCarId are shared by
 * all of these callbacks, and a plate change or car reload goes through a refresh, which restarts
 * at page 1.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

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
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.me.adapter.MyCarPageAdapter;
import com.meltenex.qhzgyz.ui.home.me.adapter.MyCarRecordAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.MyCarPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MyCarView;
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
 * 我的车辆：the user's cars as a row of plates; the picked car's access records are listed below,
 * paged. The title's right button opens car management.
 */
@CreatePresenter(presenter = MyCarPresenter.class)
public class MyCarActivity extends BaseMvpActivity<MyCarPresenter> implements MyCarView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_my_car)
    RecyclerView mRvCar;
    @BindView(R.id.rv_my_car_record)
    RecyclerView mRvRecord;
    @BindView(R.id.srl_my_car_record)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set in init from getPresenter, so it is null before init runs.
     */
    private MyCarPresenter mMyCarPresenter;
    private MyCarPageAdapter mCarAdapter;
    private MyCarRecordAdapter mRecordAdapter;
    /**
     * Both adapters keep these same list objects. The lists are therefore changed in place and
     * followed by notifyDataSetChanged, and are never reassigned.
     */
    private List<MyCarBean> mCarList = new ArrayList<>();
    private List<MyCarRecordBean> mRecordList = new ArrayList<>();
    /**
     * The 1-based page of records last asked for. A load-more raises it before the request, and a
     * failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Plate of the car whose records are shown (the records are asked for by card_no); "" until
     * the car list has loaded.
     */
    private String mCarId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_my_car;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的车辆");
        mTvRight.setText("车辆管理");
        mMyCarPresenter = getPresenter();

        mRvCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCarAdapter = new MyCarPageAdapter(R.layout.my_car_item, mCarList);
        mRvCar.setAdapter(mCarAdapter);
        mCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check skips a position that the car list no longer has.
                if (mCarList.size() > position) {
                    mCarId = mCarList.get(position).getPlate_no();
                    // autoRefresh hands off to the refresh listener below, which goes back to page
                    // 1 for the new plate.
                    mSmartRefreshLayout.autoRefresh();
                }
            }
        });

        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRecordAdapter = new MyCarRecordAdapter(R.layout.my_car_record_item, mRecordList);
        // The adapter shows this view when mRecordList is empty, for example when no car has been
        // picked.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mRecordAdapter.setEmptyView(emptyView);
        mRvRecord.setAdapter(mRecordAdapter);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getRecord();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getRecord();
            }
        });
        // The car list is requested only here, once per init. The records wait for it, because
        // both getListSuccess and getListFail start the refresh.
        mMyCarPresenter.getMyCarList("1", "20");
    }

    /**
     * With no car picked there are no records to ask for, so the list just stops loading.
     */
    private void getRecord() {
        // For example, if the car list failed or came back empty on the first load, mCarId is
        // still "", so the refresh clears the records and finishes without a request.
        if (mCarId == null || mCarId.isEmpty()) {
            mRecordList.clear();
            finishRefreshLayout();
            return;
        }
        mMyCarPresenter.getMyCarRecord(mCarId, pageIndex);
    }

    @Override
    public void getListSuccess(Response<CommPage<MyCarBean>> desc) {
        mCarList.clear();
        if (desc.getData() != null && desc.getData().getList() != null) {
            mCarList.addAll(desc.getData().getList());
        }
        mCarAdapter.notifyDataSetChanged();
        // The first car's records are shown until another plate is picked.
        if (mCarList.size() > 0) {
            mCarId = mCarList.get(0).getPlate_no();
        }
        // If the new list is empty, mCarId keeps its earlier value, so records for that plate are
        // asked for again.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        mCarList.clear();
        mCarAdapter.notifyDataSetChanged();
        // A refresh runs even on failure, so the record list is settled from mCarId rather than
        // left loading.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getInfoRecordSuccess(Response<CommPage<MyCarRecordBean>> desc) {
        // Page 1 replaces the records; later pages are appended to them.
        if (pageIndex == 1) {
            mRecordList.clear();
        }
        if (desc.getData() != null && desc.getData().getList() != null) {
            mRecordList.addAll(desc.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getInfoRecordFail(ApiException e) {
        if (pageIndex == 1) {
            mRecordList.clear();
        } else {
            // Stepping back keeps pageIndex at the last page that loaded. For example, from page 3
            // a load-more asks for page 4; a failure returns pageIndex to 3, and the next
            // load-more asks for page 4 again.
            pageIndex--;
        }
        finishRefreshLayout();
    }

    /**
     * Each record outcome above ends here, so the pull-down and load-more indicators are both
     * stopped, whichever one started the request. The adapter is refreshed first so the list
     * matches mRecordList.
     */
    private void finishRefreshLayout() {
        if (mSmartRefreshLayout != null) {
            mRecordAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View v) {
        // @OnClick binds only these two ids to this method; the car and record lists use adapter
        // item listeners instead.
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, CarManageListActivity.class));
                break;
            default:
                break;
        }
    }
}
