/*
 * Loads one card's recharge records page by page into a pull-to-refresh list. Refresh and
 * load-more both call the presenter's getList with the current page number as a string. The
 * presenter answers through getListSuccess or getListFail, which update the shared list and close
 * both refresh indicators. pageIndex is the only paging state: refresh resets it to 1, load-more
 * bumps it before asking, and a failed load-more rolls it back.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.charge.adapter.NetCardRechargeRecordAdapter;
import com.meltenex.qhzgyz.ui.home.charge.pv.presenter.NetCardRechargeRecordPresenter;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardRechargeRecordView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged balance records of one network card, from the "card_id" and "use_type" extras.
 */
@CreatePresenter(presenter = NetCardRechargeRecordPresenter.class)
public class NetCardRechargeRecordActivity extends BaseMvpActivity<NetCardRechargeRecordPresenter> implements NetCardRechargeRecordView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private NetCardRechargeRecordPresenter mNetCardRechargeRecordPresenter;
    private int pageIndex = 1;
    /**
     * The adapter is built on this same list object, so the list must be changed in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<NetCardRechargeRecordBean> mList = new ArrayList<>();
    private NetCardRechargeRecordAdapter mAdapter;
    private String mCard_id = "";
    private String mUse_type = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mTvTitle.setText("充值记录");
        mNetCardRechargeRecordPresenter = getPresenter();
        // getStringExtra returns null when an extra is missing. That null then replaces the empty
        // default and goes to the presenter as is.
        mCard_id = getIntent().getStringExtra("card_id");
        mUse_type = getIntent().getStringExtra("use_type");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NetCardRechargeRecordAdapter(R.layout.net_card_record_item, mList);
        // Inflated with no parent. The adapter is handed this view to show while the list is
        // empty, for example after a page-1 failure clears it.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter passes its arguments on in the request's order: page, then card id, then
        // use type (with the page size between), the way the merchant list presenters do.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the presenter gets the next page. After pages
                // 1 and 2, pageIndex is 2, and load-more asks for "3".
                pageIndex++;
                mNetCardRechargeRecordPresenter.getList(pageIndex + "", mCard_id, mUse_type);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mNetCardRechargeRecordPresenter.getList(pageIndex + "", mCard_id, mUse_type);
            }
        });
        // No request is made directly here. The first page arrives only if autoRefresh runs the
        // refresh listener above.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<NetCardRechargeRecordBean>> response) {
        // Page 1 replaces the list and later pages append.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null data or null list still finishes the indicators. On page 1 the list stays empty;
        // on a later page pageIndex stays advanced even though nothing was added.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException ex) {
        // A page-1 failure empties the list. On a later page the counter steps back so the next
        // load-more retries that page: page 3 fails, pageIndex drops to 2, and the next pull asks
        // for 3 again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void finishRefreshLayout() {
        // unbind nulls mSmartRefreshLayout, so a reply arriving after teardown skips all UI work
        // here. Both finish calls run whichever gesture started the load.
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
