/*
 * Screen that lists commercial electricity bills, with pull-to-refresh and load-more paging. The
 * refresh layout's callbacks set pageIndex and ask ElectricPresenter for that page. The presenter
 * calls back getListSuccess, which merges the page into mList (the list the adapter shows) and
 * ends both the refresh and load-more animations. Tapping a row opens ElectricInfoActivity for
 * that row's id. autoRefresh at the end of init starts the first load.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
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
import com.meltenex.qhzgyz.bean.electric.ElectricBean;
import com.meltenex.qhzgyz.ui.electric.adapter.ElectricAdapter;
import com.meltenex.qhzgyz.ui.electric.pv.presenter.ElectricPresenter;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ElectricPresenter.class})
public class ElectricActivity extends BaseMvpActivity<ElectricPresenter> implements ElectricView {

    @BindView(R.id.ll_common_refresh_parent)
    LinearLayout mLlParent;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    private ElectricAdapter mAdapter;
    // The adapter is built on this same list object, so the list is changed in place and never
    // replaced.
    private List<ElectricBean> mList = new ArrayList<>();
    // 1-based page number sent to the presenter; a refresh resets it to 1.
    private int pageIndex = 1;
    private ElectricPresenter mElectricPresenter;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mLlParent.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Cached here; getListByPresenter skips the request while it is null.
        mElectricPresenter = getPresenter();
        mTvTitle.setText("商用电费");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ElectricAdapter(R.layout.electric_item, mList);
        // The adapter shows the common_data_empty layout while mList has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is advanced before the request; getListSuccess steps it back when the page
                // comes back empty, as a failed load does.
                pageIndex++;
                getListByPresenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes getListSuccess clear the old rows before it adds the
                // new ones.
                pageIndex = 1;
                getListByPresenter();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of mList.
                if (mList.size() > position) {
                    Intent intent = new Intent(ElectricActivity.this, ElectricInfoActivity.class);
                    // The bill id goes under info_id, which ElectricInfoActivity reads to fetch
                    // the details.
                    intent.putExtra("info_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // Starts a refresh from code, so the first page is requested through onRefresh with
        // pageIndex 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getListByPresenter() {
        // The page number is sent as a string; for example, pageIndex 3 becomes "3".
        if (mElectricPresenter != null) mElectricPresenter.getList("" + pageIndex);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(List<ElectricBean> list) {
        if (mList == null) return;
        // Page 1 replaces the rows; later pages are appended.
        if (pageIndex == 1) mList.clear();
        if (list != null) mList.addAll(list);
        // The presenter reports a failed load as an empty page, so an empty later page is asked
        // for again by the next load-more.
        if (pageIndex > 1 && (list == null || list.isEmpty())) pageIndex--;
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        // Both animations are ended, because this callback does not know whether a refresh or a
        // load-more started the request.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
