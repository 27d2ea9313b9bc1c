/*
 * Shows a paged list of refund records fetched through the presenter, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. init binds the adapter to the shared mList, registers the
 * listeners, then calls autoRefresh to start the first load. The presenter answers through
 * getListSuccess or getListFail, and both pass into refreshLayout. refreshLayout replaces or
 * appends to mList depending on pageIndex and switches between the empty and content states.
 * Tapping a row or a group footer opens a detail screen for that record's id.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopRefundAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopRefundPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundView;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:售后列表
 */
@CreatePresenter(presenter = {ShopRefundPresenter.class})
public class ShopRefundActivity extends BaseMvpActivity<ShopRefundPresenter> implements ShopRefundView {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_common_refresh_state_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh_state_rv)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.sfl_common_refresh_state_rv)
    StatefulLayout mStatefulLayout;

    private ShopRefundAdapter mAdapter;
    // One-based number of the last requested page; refreshLayout treats 1 as "replace the list"
    // and any higher value as "append".
    private int pageIndex = 1;
    // The adapter holds this same list, so it is changed in place and never reassigned; the
    // adapter shows changes only after notifyDataSetChanged.
    private List<ShopRefundBean> mList = new ArrayList<>();

    private ShopRefundPresenter mShopRefundPresenter;

    @Override
    public void init() {
        mTvTitle.setText("退款服务");
        // Kept in a field so the refresh listener callbacks can reach the presenter.
        mShopRefundPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShopRefundAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; getListFail steps it back if that page fails,
                // so the next load-more requests it again.
                pageIndex++;
                mShopRefundPresenter.getList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes the response clear mList rather than
                // append to it.
                pageIndex = 1;
                mShopRefundPresenter.getList(pageIndex + "");
            }
        });
        mAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition) {
                // The group position is used as the index into mList and childPosition is ignored,
                // so every row of a group opens the same record.
                startInfoAct(groupPosition);
            }
        });
        mAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition) {
                startInfoAct(groupPosition);
            }
        });
        // init makes no request itself; the first page comes from this triggered refresh.
        mSmartRefreshLayout.autoRefresh();
    }

    private void startInfoAct( int  i){
        // The bounds check ignores clicks on a group index past the current list, for example i =
        // 3 when mList holds 3 items after a refresh.
        if (mList.size()>i){
            Intent intent = new Intent(this,ShopRefundInfoActivity.class);
            // The detail screen receives the record id under the key "refund_id".
            intent.putExtra("refund_id",mList.get(i).getId());
            startActivity(intent);
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<ShopRefundBean>> response) {
        // Starting from an empty list means a null data object or null list is handled as an empty
        // page.
        List<ShopRefundBean> shopRefundBeans = new ArrayList<>();
        if (response.getData() != null) {
            if (response.getData().getList() != null) {
                shopRefundBeans = response.getData().getList();
            }
        }
        refreshLayout(shopRefundBeans);
    }

    @Override
    public void getListFail(ApiException e) {
        // refreshLayout runs before the decrement, so it still sees the failed page number; on
        // page 1 it clears mList and shows the empty state.
        refreshLayout(new ArrayList<ShopRefundBean>());
        // The guard keeps pageIndex at 1 or above when the first page fails.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void refreshLayout(List<ShopRefundBean> list){
        // Example: a page-1 response of 10 items replaces the 10 already shown; a following page-2
        // response of 10 appends, giving 20.
        if(pageIndex == 1){
            mList.clear();
        }
        if(list != null){
            mList.addAll(list);
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if(mStatefulLayout != null){
            // The empty state depends on the whole accumulated list, so an empty later page leaves
            // earlier items visible.
            if(mList.size() == 0){
                mStatefulLayout.showEmpty("暂无订单");
            }else{
                mStatefulLayout.showContent();
            }
        }
        if(mSmartRefreshLayout != null){
            // Both spinners are stopped because the response callbacks do not know whether a
            // refresh or a load-more started the request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_state_rv_title;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

}
