/*
 * Shows a merchant's income detail records in a pull-to-refresh list loaded ten per page. A
 * refresh asks the presenter for page 1, and a load more asks for the next page. Replies come back
 * through getListSuccess or getListFail. Both read pageIndex to decide whether to replace or keep
 * the list, notify the adapter and stop both indicators. mList is handed to the adapter in init,
 * which is also given an empty-data view.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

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
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantIncomeListAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantIncomeListPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantIncomeListView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantIncomeListPresenter.class)
public class MerchantIncomeListActivity extends BaseMvpActivity<MerchantIncomeListPresenter> implements MerchantIncomeListView {
    private MerchantIncomeListPresenter mMerchantIncomeListPresenter;
    private MerchantIncomeListAdapter mAdapter;
    /**
     * 1-based number of the page last requested. Refresh sets it to 1, and load more raises it
     * before asking.
     */
    private int pageIndex = 1;


    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Passed to the adapter in init. Both callbacks edit it and then call notifyDataSetChanged.
     */
    private List<MerchantIncomeListBean> mList = new ArrayList<>();
    private String mMerchant_id = "";
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mMerchantIncomeListPresenter = getPresenter();
        mTvTitle.setText("收入明细");
        // Used by every list request. It is null if the launching intent has no "merchant_id"
        // extra.
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantIncomeListAdapter(R.layout.merchant_oncome_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Page number and size are sent as strings, and the size is "10" for every
                // request.
                mMerchantIncomeListPresenter.getList(pageIndex + "", "10", mMerchant_id);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request and lowered again in getListFail if it fails, so the
                // next load more asks for the failed page again.
                pageIndex++;
                mMerchantIncomeListPresenter.getList(pageIndex + "", "10", mMerchant_id);
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void getListSuccess(Response<CommPage<MerchantIncomeListBean>> response) {
        // Page 1 replaces the list and later pages append. For example, a refresh after two load
        // mores clears 30 items before adding the new first ten. A reply with no data or no list
        // adds nothing.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both indicators are closed because the callback does not know whether a refresh or a
        // load more started the request.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed first page empties the list, while a failed later page keeps the items shown.
        // For example, pageIndex 3 goes back to 2.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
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
