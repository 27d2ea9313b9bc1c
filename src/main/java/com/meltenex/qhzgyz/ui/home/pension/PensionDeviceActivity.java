/*
 * Lists devices from PensionDevicePresenter in a RecyclerView inside a StatefulLayout. Tapping a
 * device's item button opens PensionDeviceUserActivity for that device. init takes the presenter,
 * shows the loading state and attaches an adapter that shares mList. Every onResume requests the
 * list again. The presenter answers through getListSuccess or getListFail. Both replace the
 * contents of mList and notify the adapter, so the list shown always mirrors the latest response.
 */
package com.meltenex.qhzgyz.ui.home.pension;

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
import com.meltenex.qhzgyz.bean.pension.PensionDeviceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.pension.adapter.PensionDeviceAdapter;
import com.meltenex.qhzgyz.ui.home.pension.pv.presenter.PensionDevicePresenter;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PensionDevicePresenter.class)
public class PensionDeviceActivity extends BaseMvpActivity<PensionDevicePresenter> implements PensionDeviceView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_pension_device)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_pension_device)
    StatefulLayout mStatefulLayout;

    /**
     * This field is assigned in init, and onResume calls getList on it, so init has to run before
     * the first onResume.
     */
    private PensionDevicePresenter mPensionDevicePresenter;
    /**
     * The adapter is built on this same list, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<PensionDeviceBean> mList = new ArrayList<>();
    private PensionDeviceAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_pension_device;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPensionDevicePresenter.getList();
    }

    @Override
    public void init() {
        mPensionDevicePresenter = getPresenter();
        mTvTitle.setText("设备列表");
        mStatefulLayout.showLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PensionDeviceAdapter(R.layout.pension_device_item, mList);
        // The empty view covers an empty mList, including a successful response whose data is
        // null.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_pension_device_item://查看设备用户列表
                        Intent intent = new Intent(PensionDeviceActivity.this, PensionDeviceUserActivity.class);
                        // position indexes mList directly. That works because the adapter reads
                        // the same list object.
                        intent.putExtra("d_id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<List<PensionDeviceBean>> pensionDeviceBeanResponse) {
        // The old items are dropped first, so repeated loads from onResume replace the list
        // instead of appending to it.
        mList.clear();
        // Content is shown even when no items arrive. An empty result is left to the adapter's
        // empty view, not the layout's empty state.
        mStatefulLayout.showContent();
        if (pensionDeviceBeanResponse.getData() != null) {
            mList.addAll(pensionDeviceBeanResponse.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail(ApiException exception) {
        // On failure the list is emptied, and the StatefulLayout's empty state shows the
        // exception's display message instead.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mStatefulLayout.showEmpty(exception.getDisplayMessage());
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
