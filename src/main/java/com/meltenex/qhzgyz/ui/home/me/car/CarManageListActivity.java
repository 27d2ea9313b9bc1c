/*
 * Shows a paged car-management list with pull-to-refresh and load-more; tapping a row opens
 * CarManageEditActivity with that row's id. Refresh resets pageIndex to 1 and load-more advances
 * it. Both then call getListByPresenter, which asks the presenter for that page. getListSuccess
 * clears the list on page 1 and appends on later pages, then stops both refresh indicators.
 * onResume triggers a refresh every time the screen returns, so changes saved on the edit screen
 * show up.
 */
package com.meltenex.qhzgyz.ui.home.me.car;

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
import com.meltenex.qhzgyz.bean.me.car.CarManageListBean;
import com.meltenex.qhzgyz.ui.home.me.adapter.CarManageListAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.CarManageListPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.CarManageListView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CarManageListPresenter.class})
public class CarManageListActivity extends BaseMvpActivity<CarManageListPresenter> implements CarManageListView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    private List<CarManageListBean> mList = new ArrayList<>();
    private CarManageListAdapter mAdapter;
    private CarManageListPresenter mCarManageListPresenter;

    // The page number starts at 1; the load-more listener and getListSuccess both read and change
    // it.
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh starts only after both the layout and the presenter are set; it runs the
        // onRefresh handler below, which reloads from page 1.
        if (null != mSmartRefreshLayout && null != mCarManageListPresenter) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void init() {
        mTvTitle.setText("车辆管理列表");
        mCarManageListPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarManageListAdapter(R.layout.car_manage_item, mList);
        // The adapter shows this view whenever mList is empty.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id of the tapped row is passed as "info_id", the extra that
                // CarManageEditActivity reads.
                if (mList.size() > position) {
                    startActivity(new Intent(CarManageListActivity.this, CarManageEditActivity.class).putExtra("info_id", mList.get(position).getId()));
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request; getListSuccess steps it back
                // when that page brings back nothing, as a failed request does.
                ++pageIndex;
                getListByPresenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes getListSuccess clear the old rows instead of
                // appending to them.
                pageIndex = 1;
                getListByPresenter();
            }
        });
    }

    private void getListByPresenter() {
        if (null != mCarManageListPresenter) {
            // The page number is sent as a decimal string, such as "2".
            mCarManageListPresenter.getList(pageIndex + "");
        }
    }

    @Override
    public void getListSuccess(List<CarManageListBean> list) {
        if (null == mList) {
            return;
        }
        // Trace: page 1 replaces the rows. If page 3 returns empty, pageIndex drops back to 2, so
        // the next load-more asks for page 3 again.
        if (pageIndex == 1) {
            mList.clear();
        } else if (null == list || list.isEmpty()) {
            pageIndex--;
        }
        if (null != list) {
            mList.addAll(list);
        }
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        // Both indicators are stopped, whichever one started the request.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

}
