/*
 * Shows the circles the user follows, with pull-to-refresh and load-more paging through
 * SmartRefreshLayout. pageIndex holds the last page requested. Refresh resets it to 1, load-more
 * raises it, and getListSuccess clears mList for page 1 and appends for any later page. Tapping a
 * row opens NeighListActivity for that circle. The cancel-follow button asks the presenter, and on
 * success triggers a refresh so the list reloads from page 1.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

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
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.NeighListAdapter;
import com.meltenex.qhzgyz.ui.home.neigh.presenter.NeighAPresenter;
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighAView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {NeighAPresenter.class})
public class NeighActivity extends BaseMvpActivity<NeighAPresenter> implements NeighAView,View.OnClickListener {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_neigh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_neigh)
    SmartRefreshLayout mSmartRefreshLayout;

    private NeighAPresenter mNeighAPresenter;
    private NeighListAdapter mAdapter;
    private List<NeighListBean> mList = new ArrayList<>();
    // The page number is sent to the presenter as a decimal string, for example "2".
    private int pageIndex = 1;
    @Override
    protected int getContentView() {
        return R.layout.activity_neigh;
    }

    @Override
    public void init() {
        mNeighAPresenter = getPresenter();
        mTvTitle.setText("我的关注");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NeighListAdapter(R.layout.neigh_list_item,mList,this);
        // The adapter shows this view while mList is empty, for example after a failed first-page
        // load.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_data_empty,null);
        mAdapter.setEmptyView(empty);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request, so getListSuccess sees page 1 and replaces the list
                // instead of appending.
                pageIndex = 1;
                mNeighAPresenter.getNeightList("" + pageIndex);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is increased before the request and is rolled back in getListFail if
                // the request fails, so the next load-more asks for the same page again.
                pageIndex++;
                mNeighAPresenter.getNeightList("" + pageIndex);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that no longer exists after the list was refilled.
                if(position < mList.size()){
                    NeighListBean bean = mList.get(position);
                    Intent intent = new Intent(NeighActivity.this,NeighListActivity.class);
                    // NeighListActivity receives the circle id and category name under these extra
                    // keys.
                    intent.putExtra("coterie_id",bean.getId());
                    intent.putExtra("coterie_name",bean.getCoterie_category_name());
                    startActivity(intent);
                }
            }
        });
        // autoRefresh fires the onRefresh listener above, which makes the first page request.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<NeighListBean>> response) {
        // For example, a refresh loads page 1, which clears the list and fills it, and a load-more
        // then loads page 2, which is appended after it.
        if(pageIndex == 1)
            mList.clear();
        if(response.getData() != null){
            if(response.getData().getList() != null){
                mList.addAll(response.getData().getList());
            }
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls are made whichever gesture started the request, so neither the header
        // nor the footer is left spinning.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed page 1 empties the list so the empty view appears. A failed later page undoes
        // the increment, for example from 3 back to 2.
        if(pageIndex == 1)
            mList.clear();
        else
            pageIndex--;
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void cancelFollowSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this,response.getMsg(),TipDialog.TYPE.SUCCESS);
        // The refresh restarts at page 1, so the unfollowed circle drops out of the reloaded list.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void cancelFollowFail(ApiException e) {
        TipDialog.show(this,e.getDisplayMessage(),TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        switch(view.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.neigh_list_item_cancel_follow:
                int position = (int)view.getTag();
                // A stale position is ignored rather than indexing past the list.
                if(position < mList.size()){
                    WaitDialog.show(this,"正在请求...");
                    mNeighAPresenter.cancelFollow(mList.get(position).getId());
                }
                break;
        }
    }
}
