/*
 * Lists charging monitor entries for the charge type passed in the intent, loaded through the
 * presenter into a RecyclerView inside a StatefulLayout. init shows loading, wires the adapter to
 * mList and requests the car or bicycle list. The presenter answers through getListSuccess or
 * getListFail, and both of them refill or clear mList and then call showStateLayout. Tapping a row
 * opens one of two detail screens depending on the entry's client type.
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
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.adapter.ChargeMonitorAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.ChargeMonitorPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeMonitorView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ChargeMonitorPresenter.class)
public class ChargeMonitorActivity extends BaseMvpActivity<ChargeMonitorPresenter> implements ChargeMonitorView
{
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_charge_monitor)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_charge_monitor)
    StatefulLayout mStatefulLayout;
    private ChargeMonitorAdapter mAdapter;
    private List<ChargeMonitorBean> mList = new ArrayList<>();
    private ChargeMonitorPresenter mChargeMonitorPresenter;
    private String mCharge_type;

    @Override
    public void init() {
        // Loading is shown before the request so the screen is not blank while waiting, and it
        // stays if no request is made.
        mStatefulLayout.showLoading();
        mCharge_type = getIntent().getStringExtra("charge_type");
        mChargeMonitorPresenter = getPresenter();
        mTvTitle.setText("充电监控");
        mAdapter = new ChargeMonitorAdapter(R.layout.charge_monitor_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap whose position is past the end of the list.
                if (mList.size() > position){
                    ChargeMonitorBean chargeMonitorBean = mList.get(position);
                    Intent intent ;
                    // Client type "1" opens ChargeMonitorInfoActivity, and any other value,
                    // including null, opens ChargeShowActivity.
                    if ("1".equals(chargeMonitorBean.getClient_type())){
                        intent = new Intent(ChargeMonitorActivity.this,ChargeMonitorInfoActivity.class);
                    }else{
                        intent = new Intent(ChargeMonitorActivity.this,ChargeShowActivity.class);
                    }
                    // Both screens receive the entry id and the charge type under the same keys.
                    intent.putExtra("m_id",chargeMonitorBean.getId());
                    intent.putExtra("charge_type",mCharge_type);
                    startActivity(intent);
                }
            }
        });

        // Any charge type other than "car" or "bicycle" sends no request, so the loading state is
        // never replaced.
        if ("car".equals(mCharge_type)){
            mChargeMonitorPresenter.getCarList();
        }else
        if ("bicycle".equals(mCharge_type)){
            mChargeMonitorPresenter.getBicycleList();
        }
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()){
            case R.id.common_back:
                finish();
            break;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_charge_monitor;
    }
    @Override
    public void getListSuccess(Response<List<ChargeMonitorBean>> response) {
        mList.clear();
        String errorText;
        boolean isContent ;
        // Null data switches to the empty state with a fixed message. A non-null but empty list
        // counts as content, and the adapter's own empty view appears.
        if (response.getData()!=null){
            mList.addAll(response.getData());
            errorText = "";
            isContent = true;
        }else{
            errorText = "暂无监控信息";
            isContent = false;
        }
        showStateLayout(isContent,errorText);
    }
    @Override
    public void getListFail(ApiException e) {
        // Clears the old rows on failure so that stale entries do not remain behind the error
        // message.
        mList.clear();
        showStateLayout(false,e.getDisplayMessage());
    }
    /**
     * Notifies the adapter first so that the rows match mList before the content or empty state is
     * shown.
     */
    private void showStateLayout(boolean isContent,String errorText){
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null){
            if (isContent){
                mStatefulLayout.showContent();
            }else{
                mStatefulLayout.showEmpty(errorText);
            }
        }
    }
}
