/*
 * Shows a paged, pull-to-refresh list of balance records fetched through a presenter. init reads
 * the type extra, sets up the list and calls autoRefresh to start the first load, and each
 * load-more raises pageIndex and requests the next page. The presenter answers through
 * getListSuccess or getListFail, which update the shared mList that the adapter displays.
 * finishRefreshLayout then redraws the list and stops both indicators. pageIndex decides whether a
 * result replaces the list or extends it.
 */
package com.meltenex.qhzgyz.ui.home.me;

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
import com.meltenex.qhzgyz.bean.me.BalanceFlowBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.BalanceFlowInfoActivity;
import com.meltenex.qhzgyz.ui.home.me.adapter.BalanceFlowAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.BalanceFlowPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.BalanceFlowView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged balance records of the "type" extra: "recharge" (recharges, from the recharge screen) or
 * "gifts" (given balance, from the me page). A recharge record opens its details.
 */
@CreatePresenter(presenter = BalanceFlowPresenter.class)
public class BalanceFlowActivity extends BaseMvpActivity<BalanceFlowPresenter> implements BalanceFlowView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private BalanceFlowPresenter mBalanceFlowPresenter;
    /**
     * Page number of the latest request, starting at 1; it is raised before a load-more request
     * and rolled back if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Passed to the adapter at creation and afterwards only mutated in place, never reassigned.
     */
    private List<BalanceFlowBean> mList = new ArrayList<>();
    private BalanceFlowAdapter mAdapter;
    /**
     * Replaced in init by the type extra, which also goes to the adapter and to every list
     * request.
     */
    private String mType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mType = getIntent().getStringExtra("type");
        // Any value other than gifts, null included, gets the recharge title; putting the literal
        // first keeps a missing extra from throwing.
        mTvTitle.setText("gifts".equals(mType) ? "赠送记录" : "充值记录");
        mBalanceFlowPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BalanceFlowAdapter(R.layout.net_card_record_item, mList);
        mAdapter.setType(mType);
        // The adapter shows this view when mList is empty, for example after a failed first page
        // clears it.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request, so after page 1 the presenter is asked for page 2;
                // getListFail undoes the step on failure.
                pageIndex++;
                mBalanceFlowPresenter.getList(mType, pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before requesting, so getListSuccess sees page 1 and replaces the list
                // rather than appending.
                pageIndex = 1;
                mBalanceFlowPresenter.getList(mType, pageIndex + "");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only recharge records have a details request (balance/recharge_info).
                if ("recharge".equals(mType) && mList.size() > position) {
                    // Reached only when position indexes mList; b_id carries that record's id to
                    // the details screen.
                    Intent intent = new Intent(BalanceFlowActivity.this, BalanceFlowInfoActivity.class);
                    intent.putExtra("b_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // The first load goes through the refresh path, so pageIndex is 1 when its result arrives.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<BalanceFlowBean>> desc) {
        // Page 1 replaces the list and later pages append.
        if (pageIndex == 1) {
            mList.clear();
        }
        // Missing data or a missing list leaves mList as it is, so a null page 1 shows the empty
        // view and a null later page adds nothing.
        if (desc.getData() != null && desc.getData().getList() != null) {
            mList.addAll(desc.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed page 1 empties the list. A failed later page keeps what is shown and steps
        // pageIndex back, so failing on page 3 leaves 2 and the next load-more asks for 3 again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    /**
     * Runs after every result: it redraws from mList and ends both the refresh and the load-more
     * animations, whichever is running.
     */
    private void finishRefreshLayout() {
        // When the refresh layout field is null, both the redraw and the stop calls are skipped,
        // so a late result changes nothing on screen.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick(value = {R.id.common_back})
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
