/*
 * Lists the charging terminals of one community for the charge type ("car" or "bicycle") passed in
 * the launching intent, shown in a RecyclerView inside a StatefulLayout. init sets up the title
 * bar, reads the stored community id, wires the adapter to mList and adds a station-details link,
 * then calls getDataByPresenter. The presenter answers through getSuccess or getFail, which refill
 * mList in place and switch the state layout. Tapping the title opens a station picker with
 * request code 888, and a result that carries both a community id and a name replaces
 * mCommunity_Id and reloads the list.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeClientBean;
import com.meltenex.qhzgyz.bean.charge.ChargeClientGroupBean;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeClientAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeClientPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeClientView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ChargeClientPresenter.class)
public class ChargeClientListActivity extends BaseMvpActivity<ChargeClientPresenter> implements ChargeClientView
{
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    private ChargeClientAdapter mAdapter;
    private String mCommunity_Id;
    /**
     * The adapter's backing list, which is cleared and refilled in place rather than replaced, so
     * the adapter created in init keeps seeing the current rows.
     */
    private List<ChargeClientBean> mList = new ArrayList<>();
    private ChargeClientPresenter mChargeClientPresenter;
    /**
     * Only "car" and "bicycle" trigger a request; any other value, or null when the extra is
     * absent, leaves the screen on its loading state.
     */
    private String mCharge_type;

    @Override
    public void init() {
        mTvRight.setText("充电监控");
        mTvTitle.setText("充电桩");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_next);
        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its own
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvTitle.setCompoundDrawables(null, null, drawable, null);
        mTvTitle.setCompoundDrawablePadding(DensityUtils.dip2px(5));
        mChargeClientPresenter = getPresenter();
        mCharge_type = getIntent().getStringExtra("charge_type");
        SharedPreferences defaultSharedPreferences = SPUtils.getDefaultSharedPreferences();
        // Falls back to an empty string when no community has been stored, and that value is still
        // sent to the presenter.
        mCommunity_Id = SPUtils.getString(defaultSharedPreferences, "community_id", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChargeClientAdapter(R.layout.charge_client_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips a tap whose position is past the end of the list, for example after a
                // reload shrank it.
                if (mList.size() > position){
                    Intent intent = new Intent(ChargeClientListActivity.this,ChargeBeginActivity.class);
                    intent.putExtra("intent_code",mList.get(position).getCoding());
                    intent.putExtra("charge_type",mCharge_type);
                    startActivity(intent);
                }
            }
        });
        // 充电桩详情: the chosen station's details and its terminals
        TextView stationInfo = new TextView(this);
        stationInfo.setText("充电桩详情");
        stationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChargeClientListActivity.this, ChargeStationInfoActivity.class);
                // The current community id is passed on as the station id.
                intent.putExtra("station_id", mCommunity_Id);
                intent.putExtra("charge_type", mCharge_type);
                startActivity(intent);
            }
        });
        ((LinearLayout) findViewById(R.id.ll_common_state_layout_rv_parent)).addView(stationInfo);
        getDataByPresenter();
    }
    /**
     * Shows the loading state before it requests data. If there is no presenter it returns early
     * and the loading state stays on screen.
     */
    private void getDataByPresenter() {
        if (mStatefulLayout != null){
            mStatefulLayout.showLoading();
        }
        if (mChargeClientPresenter == null)
            return;
        if ("car".equals(mCharge_type)) {
            mChargeClientPresenter.getCarList(mCommunity_Id);
        }else if ("bicycle".equals(mCharge_type)){
            mChargeClientPresenter.getBicycleList(mCommunity_Id);
        }
    }
    @OnClick({R.id.common_right, R.id.common_title, R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_title:
                Intent intent = new Intent(this, ChargeStationActivity.class);
                intent.putExtra("charge_type", mCharge_type);
                // 888 must match the request code that onActivityResult checks, or the picked
                // station is ignored.
                startActivityForResult(intent, 888);
                break;
            case R.id.common_right:
                Intent intent_monitor = new Intent(this, ChargeMonitorActivity.class);
                intent_monitor.putExtra("charge_type", mCharge_type);
                startActivity(intent_monitor);
                break;
            case R.id.common_back:
                finish();
                break;
        }
    }
    @Override
    public void getSuccess(ChargeClientGroupBean data) {
        // The title is replaced with the community name from the response, even after the picker
        // has already set one.
        mTvTitle.setText(data.getCommunity_name());
        if (mList == null)
            return;
        mList.clear();
        // A null list leaves mList empty, so the adapter's empty view is shown while the state
        // layout still shows content.
        if (data.getList() != null)
            mList.addAll(data.getList());
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        showStateLayout(true,"");
    }
    @Override
    public void getFail(String errorText) {
        showStateLayout(false,errorText);
    }
    private void showStateLayout(boolean isContent,String errorText){
        if (mStatefulLayout != null){
            mStatefulLayout.showStateLayout(isContent,errorText);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker or a result with no data leaves the
        // current community unchanged.
        if (requestCode == 888 && resultCode == -1 && data != null) {
            // Both extras are required. If either is missing, the id and the title are not
            // changed, so the two stay in step.
            if (data.getStringExtra("community_id") == null || data.getStringExtra("community_name") == null)
                return;
            mCommunity_Id = data.getStringExtra("community_id");
            mTvTitle.setText(data.getStringExtra("community_name"));
            getDataByPresenter();
        }
    }

    @Override
    protected int getContentView() {
        // This layout must also contain ll_common_state_layout_rv_parent, which init casts to
        // LinearLayout to add the details link.
        return R.layout.common_state_layout_rv;
    }
}
