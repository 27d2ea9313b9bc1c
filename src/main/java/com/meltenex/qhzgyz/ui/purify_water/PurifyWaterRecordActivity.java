/*
 * Shows a paged, pull-to-refresh list of water-taking records and opens a record's detail screen
 * when a row is tapped. init wires the list, the adapter, the refresh and load-more callbacks and
 * the row click, then starts a refresh. Each callback sets pageIndex and asks the presenter for
 * that page. The presenter answers through getListSuccess, which merges the page into mList,
 * redraws the adapter and stops the refresh spinners. pageIndex is the state shared by the
 * callbacks, the request and the merge.
 */
package com.meltenex.qhzgyz.ui.purify_water;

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
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordBean;
import com.meltenex.qhzgyz.ui.purify_water.adapter.PurifyWaterRecordAdapter;
import com.meltenex.qhzgyz.ui.purify_water.pv.presenter.PurifyWaterRecordPresenter;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterRecordView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 取水记录
 */

@CreatePresenter(presenter = PurifyWaterRecordPresenter.class)
public class PurifyWaterRecordActivity extends BaseMvpActivity<PurifyWaterRecordPresenter> implements PurifyWaterRecordView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in init around mList, so it must not be used before init runs.
     */
    private PurifyWaterRecordAdapter mAdapter;
    /**
     * Handed to the adapter in init and afterwards only changed in place, each time followed by
     * notifyDataSetChanged, so the adapter and this field show the same rows.
     */
    private List<PurifyWaterRecordBean> mList = new ArrayList<>();
    private PurifyWaterRecordPresenter mPurifyWaterRecordPresenter;

    /**
     * One-based number of the page last asked for; 1 means a refresh that replaces the list.
     */
    private int pageIndex = 1;


    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        // Stored before any request, because getListByPresenter skips the call while this is null.
        mPurifyWaterRecordPresenter = getPresenter();
        mTvTitle.setText("取水记录");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PurifyWaterRecordAdapter(R.layout.purify_water_record_item, mList);
        // Shown by the adapter whenever mList has no rows, for example after a refresh returns
        // nothing.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page before asking; getListSuccess steps back if that page
                // comes back empty.
                pageIndex++;
                getListByPresenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getListSuccess clear the old rows before adding the new
                // ones.
                pageIndex = 1;
                getListByPresenter();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the lookup so a tap on a position outside mList does not throw.
                if (mList.size() > position) {
                    Intent intent = new Intent(PurifyWaterRecordActivity.this, PurifyWaterRecordInfoActivity.class);
                    // PurifyWaterRecordInfoActivity reads this key with getStringExtra, so both
                    // key strings must stay the same.
                    intent.putExtra("info_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Called last, once the listener and adapter are in place, so the first load goes through
        // onRefresh with page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(List<PurifyWaterRecordBean> list) {
        if (mList == null) {
            return;
        }
        if (pageIndex == 1) {    //刷新
            // For example, a refresh that returns 10 rows replaces whatever was shown with those
            // 10.
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // The presenter reports a failed load as an empty page, so an empty later page is asked
        // for again by the next load-more.
        if (pageIndex > 1 && (list == null || list.isEmpty())) {
            // For example, a load-more on page 3 that returns nothing sets pageIndex back to 2, so
            // the next load-more asks for 3 again.
            pageIndex--;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            // Both spinners are stopped because this method cannot tell whether a refresh or a
            // load-more asked for the page.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    private void getListByPresenter() {
        if (mPurifyWaterRecordPresenter != null) {
            // The page goes out as text; page 2 is sent as "2".
            mPurifyWaterRecordPresenter.getList(pageIndex + "");
        }
    }

}
