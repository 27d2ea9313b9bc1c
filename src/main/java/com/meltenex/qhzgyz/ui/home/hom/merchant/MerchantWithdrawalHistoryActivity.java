/*
 * Shows a merchant's withdrawal history as a paged list with pull-to-refresh and load-more. init
 * reads the merchant id from the intent, sets up the RecyclerView over mList and starts a refresh.
 * Both listeners ask the presenter for a page of 10 rows, and the presenter answers through
 * getListSuccess or getListFail. Both callbacks pass their rows to finishRefreshLayout, which
 * replaces the list on page 1, appends on later pages, and stops both animations. pageIndex is the
 * shared state that links each request to how its result is merged.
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
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantWithdrawalHistoryAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantWithdrawalHistoryPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalHistoryView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantWithdrawalHistoryPresenter.class)
public class MerchantWithdrawalHistoryActivity extends BaseMvpActivity<MerchantWithdrawalHistoryPresenter> implements MerchantWithdrawalHistoryView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    private MerchantWithdrawalHistoryAdapter mAdapter;
    private MerchantWithdrawalHistoryPresenter mMerchantWithdrawalHistoryPresenter;
    private String mMerchant_id="";
    /**
     * The 1-based page number of the last request. It is 1 after a refresh, raised by load-more,
     * and lowered again on a failed load-more.
     */
    private int pageIndex = 1;
    /**
     * Handed to the adapter at construction and afterwards only cleared and refilled in place,
     * never reassigned.
     */
    private List<MerchantWithdrawalHistoryBean> mList= new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {

        // getStringExtra returns null when the extra is absent, so the "" default is replaced and
        // null may reach the presenter.
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        mMerchantWithdrawalHistoryPresenter = getPresenter();
        mTvTitle.setText("提现记录");

        //加载“加载更多”的样式
        ClassicsFooter classicsFooter =new ClassicsFooter(this);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        ClassicsHeader classicsHeader =new ClassicsHeader(this);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        //设置 RecyclerView 管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //构建Adapter
        mAdapter = new MerchantWithdrawalHistoryAdapter(R.layout.merchant_withdrawal_history_item, mList);
        //当没有数据时候的占位布局
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        //绑定Adapter
        mRecyclerView.setAdapter(mAdapter);
        //设置下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {     //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes finishRefreshLayout clear the old rows before adding the
                // fresh first page.
                pageIndex = 1;
                // Page number and page size go to the presenter as strings; "10" is the page size.
                mMerchantWithdrawalHistoryPresenter.getList(pageIndex+"","10",mMerchant_id);
            }
        });
        //设置加载更多监听
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {        //上拉加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; getListFail steps it back, so a
                // failed load-more asks for the same page again.
                pageIndex += 1;
                mMerchantWithdrawalHistoryPresenter.getList(pageIndex+"","10",mMerchant_id);
            }
        });

        // Starts the first load when the screen opens.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantWithdrawalHistoryBean>> response) {
        // A null page or a null list becomes an empty list, so the animations still stop. On page
        // 1 this also empties the screen.
        finishRefreshLayout((response.getData()==null || response.getData().getList()==null)?new ArrayList<MerchantWithdrawalHistoryBean>():response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        // Failure passes an empty list. On a failed refresh (page 1) the old rows are cleared; on
        // a failed load-more they are kept.
        finishRefreshLayout(new ArrayList<MerchantWithdrawalHistoryBean>());
        // The step back comes after finishRefreshLayout on purpose. Example: a load-more fails
        // with pageIndex 3, so finishRefreshLayout sees 3 and keeps the rows, and only then does
        // pageIndex drop to 2. A failure on page 1 leaves pageIndex at 1.
        if(pageIndex>1){
            pageIndex-=1;
        }
    }




    /**
     * Only the back button is bound here.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    /**
     * Example: with pageIndex 1 and 10 rows returned, mList becomes exactly those 10. With
     * pageIndex 2, the 10 new rows are appended, making 20.
     */
    private void finishRefreshLayout(List<MerchantWithdrawalHistoryBean> list){
        if(pageIndex ==1){
            mList.clear();
        }
        if(list!=null){
            mList.addAll(list);
        }
        // After unbind this field is null, so a late response still updates mList but skips the
        // adapter notification and the animation calls.
        if(mSmartRefreshLayout!=null){
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
