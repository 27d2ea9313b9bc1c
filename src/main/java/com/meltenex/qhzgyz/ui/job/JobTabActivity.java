/*
 * Shows a two-column grid of tab entries fetched through JobTabPresenter and opens a different
 * activity depending on the id of the tapped entry. init shows the loading state, sets the title,
 * adapter and click handling, then asks the presenter for tab "2". The presenter answers through
 * getTabSuccess, which refills the shared mList that the adapter reads from. A tapped entry is
 * looked up in mList by position, so the list and the adapter must change together.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.ui.home.adapter.PartyAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.JobTabPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.JobTabView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = JobTabPresenter.class)
public class JobTabActivity extends BaseMvpActivity<JobTabPresenter> implements JobTabView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_common_state_layout_rv_parent)
    LinearLayout mLlParent;

    /**
     * Handed to the adapter once and then mutated in place, never replaced, so the adapter keeps
     * reading the same list.
     */
    private List<TabChildBean> mList = new ArrayList<>();
    private PartyAdapter mAdapter;
    private JobTabPresenter mJobTabPresenter;

    @Override
    public void init() {
        // Loading is shown first and is replaced by the state set in getTabSuccess.
        mStatefulLayout.showLoading();
        mJobTabPresenter        = getPresenter();
        mTvTitle.setText("物业服务");
        mLlParent.setBackgroundColor(Color.parseColor("#F1F1F1"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter  = new PartyAdapter(R.layout.property_item, mList);
        // The empty view is inflated with no parent and is used by the adapter while mList has no
        // entries.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
               // Skips any position outside mList; with three entries, position 3 opens nothing.
               if(mList.size() > i){
                   jumpOtherActivity(mList.get(i));
               }
            }
        });
        // The request is issued last, so the adapter and click listener already exist when the
        // result reaches getTabSuccess.
        mJobTabPresenter.getTab("2");
    }

    /**
     * Maps the entry id to a target screen: ids 60 to 64 each open one activity. Any other id, or
     * a null id, leaves intent null, so nothing is started.
     */
    private void jumpOtherActivity(TabChildBean bean){
        String id = bean.getId();
        Intent intent = null;
        if("62".equals(id)){
            intent = new Intent(this, PublicJobActivity.class);
        }else if("63".equals(id)){
            intent = new Intent(this, PaidJobActivity.class);
        }else if("60".equals(id)){
            intent = new Intent(this, VaccineRecordActivity.class);
        }else if("61".equals(id)){
            intent = new Intent(this, VacantActivity.class);
        }else if("64".equals(id)){
            intent = new Intent(this, CarLeaseActivity.class);
        }
        if(intent != null){
            startActivity(intent);
        }
    }

    /**
     * The back view simply finishes the activity; other ids fall through to the default case and
     * do nothing.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back://后退
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @Override
    public void getTabSuccess(List<TabChildBean> list) {
        if(mList == null) return;
        mList.clear();
        // A null result is treated like an empty one: mList stays cleared.
        if(list != null) mList.addAll(list);
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        // Passes whether any entries arrived, together with the empty-state text; with zero
        // entries the flag is false.
        if(mStatefulLayout != null) mStatefulLayout.showStateLayout(mList.size()>0,"暂无数据");
    }
}
