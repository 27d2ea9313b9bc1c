/*
 * Shows a list of vaccination records loaded by the presenter and lets the user open one for
 * editing or add a new one. init puts the layout into its loading state, sets the title texts, and
 * wires the RecyclerView and adapter to the shared mList. It then asks the presenter for the list.
 * The presenter answers through getListSuccess or getListFail, and both refresh the adapter and
 * switch the stateful layout. Item clicks and the right title button both open VaccineActivity,
 * but only item clicks pass the edit extras.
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
import com.meltenex.qhzgyz.bean.job.VaccineRecordBean;
import com.meltenex.qhzgyz.ui.job.adapter.VaccineRecordAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.VaccineRecordPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.VaccineRecordView;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = VaccineRecordPresenter.class)
public class VaccineRecordActivity extends BaseMvpActivity<VaccineRecordPresenter> implements VaccineRecordView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    /**
     * Cached from getPresenter in init; the presenter class comes from the CreatePresenter
     * annotation on this activity.
     */
    private VaccineRecordPresenter mVaccineRecordPresenter;

    private VaccineRecordAdapter mAdapter;
    /**
     * The adapter holds this same list by reference, getListSuccess fills it, and the click
     * handler reads ids from it, so it must stay the same instance.
     */
    private List<VaccineRecordBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    public void init() {
        mVaccineRecordPresenter = getPresenter();
        // Shown before the request so the screen stays in its loading state until showStateLayout
        // runs with a result.
        mStatefulLayout.showLoading();
        mTvTitle.setText("接种证明");
        mTvRight.setText("添加");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new VaccineRecordAdapter(R.layout.vaccine_record_item, mList);
        // The adapter shows this view in place of rows when mList holds nothing.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position past the end of the list, for example from a click that arrives after
                // the data changed, is ignored.
                if (mList.size() > position) {
                    // Closes any VaccineActivity already open before starting a new one, so only
                    // one of them is on the stack.
                    ActivityUtils.getManager().finishActivity(VaccineActivity.class);
                    Intent intent = new Intent(VaccineRecordActivity.this, VaccineActivity.class);
                    // The "edit" type plus the record id tell VaccineActivity which record to
                    // load; the add button sends neither extra.
                    intent.putExtra("intent_type", "edit");
                    intent.putExtra("info_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Called last so the adapter and views exist before any result can arrive.
        mVaccineRecordPresenter.getList();
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, VaccineActivity.class));
                break;
        }
    }


    @Override
    public void getListSuccess(List<VaccineRecordBean> list) {
        if (mList == null) return;
        // Appends the results to what mList already holds, and the adapter sees them after the
        // notify in showStateLayout.
        mList.addAll(list);
        showStateLayout(true, "");
    }

    @Override
    public void getListFail(String msg) {
        showStateLayout(false, msg);
    }

    /**
     * b true switches the layout to its success state with an empty message; false passes msg for
     * the failure state. The null checks skip any step whose view or adapter is gone.
     */
    private void showStateLayout(boolean b, String msg) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(b, msg);
        }
    }
}
