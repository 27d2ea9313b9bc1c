/*
 * Lists a merchant's sales communities in a pull-to-refresh, paged list and opens detail or add
 * screens from it. The refresh and load-more listeners set pageIndex and ask the presenter for a
 * page of 10. The presenter answers through getListSuccess or getListFail, which rebuild mList,
 * notify the adapter and stop both loading indicators. Each resume asks the layout to refresh, so
 * the list is requested again from page 1 whenever the screen comes back.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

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
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantSaleScopeAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantSalesScopePresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantSalesScopePresenter.class)
public class MerchantSalesScopeActivity extends BaseMvpActivity<MerchantSalesScopePresenter> implements MerchantSalesScopeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private MerchantSaleScopeAdapter mAdapter;
    /**
     * Filled in place by the two list callbacks; item clicks read from it by position.
     */
    private List<MerchantSaleScopeBean> mList = new ArrayList<>();
    /**
     * 1-based page number of the latest request; a value of 1 means the list is being rebuilt from
     * scratch.
     */
    private int pageIndex = 1;
    private String mMerchant_id;

    private MerchantSalesScopePresenter mMerchantSalesScopePresenter;


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add and detail screens this activity
        // starts.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void init() {
        mTvTitle.setText("售卖小区");
        mTvRight.setText("添加小区");
        // Cached for the listeners below; it is an instance of the class named in
        // @CreatePresenter.
        mMerchantSalesScopePresenter = getPresenter();
        mMerchant_id = getIntent().getStringExtra("merchant_id");

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantSaleScopeAdapter(R.layout.merchant_scope_item, mList);
        // Inflated with no parent; the adapter shows it when mList holds no items.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so getListSuccess clears the old rows
                // before adding the new ones.
                pageIndex = 1;
                mMerchantSalesScopePresenter.getList("" + pageIndex, "10", mMerchant_id);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageIndex advances before the request and getListFail steps it back if the
                // request fails.
                pageIndex++;
                mMerchantSalesScopePresenter.getList("" + pageIndex, "10", mMerchant_id);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against positions past the data, such as the empty view's row when mList
                // is empty, where mList.get would throw.
                if (position < mList.size()) {
                    Intent intent = new Intent(MerchantSalesScopeActivity.this, MerchantSalesScopeInfoActivity.class);
                    intent.putExtra("merchant_id", mMerchant_id);
                    // The detail screen receives both the merchant id and the chosen community's
                    // property id.
                    intent.putExtra("property_id", mList.get(position).getProperty_id());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @OnClick({R.id.common_back,R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent = new Intent(this, MerchantSalesScopeAddActivity.class);
                intent.putExtra("merchant_id", mMerchant_id);
                intent.putExtra("status", "add");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantSaleScopeBean>> response) {
        // Example: a refresh returns 10 rows and mList becomes those 10; a load-more with
        // pageIndex 2 returns 10 more and mList grows to 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null page or null list adds nothing but still notifies the adapter and ends the
        // indicators, so a refresh with no data leaves mList empty.
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both indicators are finished because this one callback answers both refresh and
        // load-more requests.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed first page leaves mList empty, so the empty view appears instead of the
        // previous rows.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }
}
