/*
 * Shows the list of devices for one community and lets the user open one device or switch
 * community. init reads the saved community id, wires the list adapter and asks the presenter for
 * data. The presenter answers through getListSuccess or getListFail, which refill the shared list
 * and update the stateful layout. Tapping the title opens ChargeStationActivity for request 888,
 * and its result swaps the community id and reloads through getDataByPresenter. The bound views
 * must already be set when init runs, because it uses them straight away.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceGroupBean;
import com.meltenex.qhzgyz.ui.home.charge.ChargeStationActivity;
import com.meltenex.qhzgyz.ui.purify_water.adapter.PurifyWaterDeviceAdapter;
import com.meltenex.qhzgyz.ui.purify_water.pv.presenter.PurifyWaterPresenter;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {PurifyWaterPresenter.class})
public class PurifyWaterActivity extends BaseMvpActivity<PurifyWaterPresenter> implements PurifyWaterView{

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;

    private PurifyWaterDeviceAdapter mAdapter;
    // The adapter holds this same list instance, so refreshes clear and refill it in place;
    // assigning a new list would leave the adapter showing the old one.
    private List<PurifyWaterDeviceBean> mList=new ArrayList<>();
    private String mCommunity_Id;
    private PurifyWaterPresenter mPurifyWaterPresenter;

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("饮水机设备列表");
        // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
        // to its intrinsic minimum size first.
        Drawable nav_up=getResources().getDrawable(R.mipmap.ic_gray_next);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mTvTitle.setCompoundDrawables(null,null,nav_up,null);
        mTvTitle.setCompoundDrawablePadding(DensityUtils.dip2px(5));
        SharedPreferences sp = SPUtils.getDefaultSharedPreferences();
        // Falls back to an empty string when no community was saved, and that value is passed to
        // the presenter unchanged.
        mCommunity_Id = SPUtils.getString(sp, "community_id", "");
        mPurifyWaterPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new PurifyWaterDeviceAdapter(R.layout.purify_water_device_item,mList);
        // The adapter shows this view whenever mList is empty, including after a null list from
        // the server.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks whose position is past the current list size, for example one
                // that arrives after a refresh has emptied the list.
                if (mList.size()>position){
                    PurifyWaterDeviceBean bean=mList.get(position);
                    switch (view.getId()){
                        case R.id.purify_water_device_item_begin:
                            // Only a status of exactly "1" opens the detail screen; other statuses
                            // and a null status do nothing.
                            if ("1".equals(bean.getDevice_status())){
                                Intent intent=new Intent(PurifyWaterActivity.this,PurifyWaterInfoActivity.class);
                                intent.putExtra("coding",bean.getCoding());
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
        // Starts the first load; the response comes back through getListSuccess or getListFail.
        mPurifyWaterPresenter.getList(mCommunity_Id);
    }

    @Override
    public void getListSuccess(PurifyWaterDeviceGroupBean bean) {
        mList.clear();
        // The response's community name replaces the fixed title, while the arrow drawable set in
        // init stays.
        mTvTitle.setText(bean.getCommunity_name());
        if (bean.getList()!=null)mList.addAll(bean.getList());
        if (mAdapter!=null)mAdapter.notifyDataSetChanged();
        // Success passes true and an empty message to the stateful layout; failure passes false
        // and the presenter's message.
        showStateLayout(true,"");
    }

    @Override
    public void getListFail(String msg) {
        showStateLayout(false,msg);
    }

    @OnClick({R.id.common_back, R.id.common_title})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_title:
                Intent intent = new Intent(PurifyWaterActivity.this, ChargeStationActivity.class);
                intent.putExtra("charge_type", "purify_water");
                // Request code 888 must match the check in onActivityResult, or the picked
                // community is ignored.
                startActivityForResult(intent, 888);
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }

    private void showStateLayout(boolean show, String msg) {
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(show, msg);
        }
    }

    // A community picked in ChargeStationActivity: show its name and reload the device list
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888 && resultCode == RESULT_OK && data != null) {
            // Both extras must be present; if either is missing, the id, the title and the list
            // all stay as they were.
            if (data.getStringExtra("community_id") != null && data.getStringExtra("community_name") != null) {
                mCommunity_Id = data.getStringExtra("community_id");
                mTvTitle.setText(data.getStringExtra("community_name"));
                getDataByPresenter();
            }
        }
    }

    private void getDataByPresenter(){
        if (mStatefulLayout != null) {
            mStatefulLayout.showLoading();
        }
        // The loading state is shown first, so when there is no presenter it stays on screen and
        // no request is made.
        if (mPurifyWaterPresenter==null)return;
        mPurifyWaterPresenter.getList(mCommunity_Id);
    }
}
