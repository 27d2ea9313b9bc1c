/*
 * Shows a paged, pull-to-refresh list of card recharge records and opens a detail screen for a
 * tapped row. init sets up the list, and the refresh and load-more listeners ask the presenter for
 * a page. The presenter answers through getListSuccess or getListFail, which merge results into
 * mList and end the refresh animation. pageIndex is the shared cursor: refresh resets it to 1,
 * load-more advances it, and a failed load-more steps it back. The "type" intent extra picks the
 * title and is passed to every request and on to the detail screen.
 */
package com.meltenex.qhzgyz.ui.home.fee;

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
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.fee.adapter.CardRechargeHistoryAdapter;
import com.meltenex.qhzgyz.ui.home.fee.pv.presenter.CardRechargeHistoryPresenter;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeHistoryView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CardRechargeHistoryPresenter.class)
public class CardRechargeHistoryActivity extends BaseMvpActivity<CardRechargeHistoryPresenter> implements CardRechargeHistoryView {


    /**
     * Cached from getPresenter in init. The listeners use it, so they must not fire before init
     * has run.
     */
    private CardRechargeHistoryPresenter mCardRechargeHistoryPresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Page number of the last requested page, starting at 1. Page 1 replaces the list, and later
     * pages append to it.
     */
    private int pageIndex = 1;
    /**
     * The same list instance the adapter was built with, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<CardRechargeHistoryBean> mList = new ArrayList<>();
    private CardRechargeHistoryAdapter mAdapter;


    @Override
    public void init() {
        mCardRechargeHistoryPresenter = getPresenter();
        String type = getIntent().getStringExtra("type");
        // Any type other than "1", including a missing extra, gets the second title.
        if ("1".equals(type)) {
            mTvTitle.setText("充电桩卡");
        } else {
            mTvTitle.setText("饮水机卡");
        }
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardRechargeHistoryAdapter(R.layout.card_recharge_history_item, mList);
        // Inflated without a parent, to be shown by the adapter while mList is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request so the presenter fetches the next page, and
                // getListFail undoes it on failure. For example, with page 2 loaded, load-more
                // asks for "3", and if that fails pageIndex goes back to 2.
                pageIndex++;
                mCardRechargeHistoryPresenter.getList(type, pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so getListSuccess will clear the old rows
                // before adding the new ones.
                pageIndex = 1;
                mCardRechargeHistoryPresenter.getList(type, pageIndex + "");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of mList, such as a tap on a row after
                // the list was cleared.
                if (mList.size() > position) {
                    Intent intent = new Intent(CardRechargeHistoryActivity.this, CardRechargeInfoActivity.class);
                    // The detail screen reads these extras as "c_id" and "type_name". The type is
                    // forwarded so the detail title matches this one.
                    intent.putExtra("c_id", mList.get(position).getId());
                    intent.putExtra("type_name", type);
                    CardRechargeHistoryActivity.this.startActivity(intent);
                }
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void getListSuccess(Response<CommPage<CardRechargeHistoryBean>> data) {
        // On the first page the old rows are dropped first, so a refresh replaces the list rather
        // than appending to it.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A missing page or list adds nothing, but the spinners are still ended below.
        if (data.getData() != null && data.getData().getList() != null) {
            mList.addAll(data.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException exception) {
        // A failed first page clears the list, which leaves the empty view. A failed later page
        // keeps the rows and rolls pageIndex back, so the next load-more retries the same page.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void finishRefreshLayout() {
        // Skips the update when the views have already been unbound.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            // Both indicators are ended whichever kind of load was running.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick(value = {R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back view is handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
