/*
 * Shows the list of parking-lease payment records, and opens the detail screen for a record when
 * it is tapped. init puts the stateful layout into its loading state, attaches an adapter backed
 * by mList, and asks the presenter for the records. The presenter reports back through
 * getListSuccess, which refills mList in place, refreshes the adapter and switches the layout to
 * its content state. Tapping a row starts CarLeaseRecordInfoActivity with that record's id under
 * the "info_id" extra.
 */
package com.meltenex.qhzgyz.ui.job;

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
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordBean;
import com.meltenex.qhzgyz.ui.job.adapter.CarLeaseRecordAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.CarLeaseRecordPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录
 */
@CreatePresenter(presenter = CarLeaseRecordPresenter.class)
public class CarLeaseRecordActivity extends BaseMvpActivity<CarLeaseRecordPresenter> implements CarLeaseRecordView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;

    /**
     * This is the same list instance handed to the adapter, so it must be cleared and refilled
     * rather than reassigned, or the adapter would keep showing the old rows.
     */
    private List<CarLeaseRecordBean> mList = new ArrayList<>();
    private CarLeaseRecordAdapter mAdapter;
    private CarLeaseRecordPresenter mCarLeaseRecordPresenter;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;

    @Override
    public void init() {
        mTvTitle.setText("缴费记录");
     //获取列表
        mStatefulLayout.showLoading();
        mCarLeaseRecordPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarLeaseRecordAdapter(R.layout.car_lease_record_item,mList);
        // The adapter shows this view when mList has no rows. That includes the case where the
        // presenter returns null or an empty list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        // The request is sent only after the adapter is attached, so a result that arrives
        // triggers notifyDataSetChanged on an adapter that is already set.
        mCarLeaseRecordPresenter.getList();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //进入明细
                if(mList.size()>position){
                    // The size check above skips clicks whose position is past the end of the
                    // list, for example after a refill shrank it. The "info_id" key must match the
                    // one CarLeaseRecordInfoActivity reads.
                    Intent intent = new Intent(CarLeaseRecordActivity.this, CarLeaseRecordInfoActivity.class);
                    intent.putExtra("info_id", mList.get(position).getId());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 获取月租车记录列表成功
     */
    @Override
    public void getListSuccess(List<CarLeaseRecordBean> list) {

        if(mList==null){
            return;
        }
        // A null list from the presenter leaves mList empty, so the empty view appears instead of
        // stale rows.
        mList.clear();
        if(list!=null){
            mList.addAll(list);
        }
         if(mAdapter!=null){
             mAdapter.notifyDataSetChanged();
         }

        // The null checks let a late result arrive after the views have been unbound without
        // throwing.
        if(mStatefulLayout!=null){
            mStatefulLayout.showContent();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    /**
     * The back button in the shared title bar closes this screen.
     */
    @OnClick({  R.id.common_back })
    public void viewOnclik(View view) {
        switch(view.getId()) {
            default:
                break;
            case R.id.common_back: finish(); break;
        }
    }
}
