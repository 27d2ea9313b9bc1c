/*
 * Shows a paged, pull-to-refresh list of payment records for one electric account, whose id
 * arrives in the "electric_id" intent extra, and opens a detail screen when a row is tapped. init
 * builds the adapter over mList and hooks refresh and load-more to reset or advance pageIndex.
 * Each of those then asks the presenter for that page. The presenter answers through
 * getListSuccess, which replaces the rows on page 1, appends them on later pages and then stops
 * the refresh and load-more indicators.
 */
package com.meltenex.qhzgyz.ui.electric;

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
import com.meltenex.qhzgyz.bean.electric.ElectricRecordBean;
import com.meltenex.qhzgyz.ui.electric.adapter.ElectricRecordAdapter;
import com.meltenex.qhzgyz.ui.electric.pv.presenter.ElectricRecordPresenter;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ElectricRecordPresenter.class)
public class ElectricRecordActivity extends BaseMvpActivity<ElectricRecordPresenter>
                                    implements ElectricRecordView{
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    /**
     * Cached in init from getPresenter. It is null before then, and getListByPresenter checks for
     * that.
     */
    private ElectricRecordPresenter mElectricRecordPresenter;
    private ElectricRecordAdapter mAdapter;
    private String mElectric_id;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    /**
     * Rows currently shown. The list is passed to the adapter once and afterwards only cleared or
     * appended to, never replaced.
     */
    private List<ElectricRecordBean> mList = new ArrayList<>();
    /**
     * The 1-based number of the page most recently requested. getListSuccess reads it to decide
     * whether to clear or append.
     */
    private int pageIndex = 1;

    @Override
    public void init() {
        mTvTitle.setText("缴费账单");
        mElectricRecordPresenter = getPresenter();

        // Can be null if the extra is missing. It is passed on unchanged with every page request.
        mElectric_id = getIntent().getStringExtra("electric_id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ElectricRecordAdapter(R.layout.electric_record_item, mList);
        // This layout is shown while the adapter has no rows, for example after a refresh that
        // returns nothing.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; getListSuccess lowers it again
                // when the page comes back empty, as a failed load does.
                pageIndex++;
                getListByPresenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so getListSuccess clears the old rows before
                // adding the new ones.
                pageIndex = 1;
                getListByPresenter();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside mList, such as the empty view, are ignored. The tapped row's
                // id is passed as "info_id", which ElectricRecordInfoActivity reads.
                if (mList.size() > position){
                    Intent intent = new Intent(ElectricRecordActivity.this,ElectricRecordInfoActivity.class);
                    intent.putExtra("info_id",mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        mSmartRefreshLayout.autoRefresh();
    }

    private void getListByPresenter(){
        if (mElectricRecordPresenter != null){
            // The page number goes out as a string, so pageIndex 3 is sent as "3".
            mElectricRecordPresenter.getList(pageIndex + "",
                                             mElectric_id);
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
                default:
        }
    }

    @Override
    public void getListSuccess(List<ElectricRecordBean> list) {
        if (mList == null){
            return;
        }

        // Example: page 1 with 10 rows clears and leaves 10. A load-more for page 2 with 10 rows
        // then appends, giving 20.
        if (pageIndex == 1){
            mList.clear();
        }

        if (list != null){
            mList.addAll(list);
        }

        // The presenter reports a failed load as an empty page, so an empty later page is asked
        // for again by the next load-more.
        if (pageIndex > 1 && (list == null || list.isEmpty())){
            pageIndex--;
        }

        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }

        // Both indicators are finished because this one callback answers both refresh and
        // load-more requests.
        if (mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

}
