/*
 * Shows a paged list of activity items in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. init reads "govern_title" and "type" from the arguments, connects the adapter to
 * mList, and registers refresh and load-more listeners that ask the presenter for a page of 20
 * rows. autoRefresh then starts the first load. The presenter answers through getListSuccess or
 * getListFail. Both use the shared pageIndex to decide whether to replace or append rows, then end
 * both the refresh and the load-more animations.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyActBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.PartActInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyActAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyActPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyActView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PartyActPresenter.class)
public class PartyActFragment extends BaseMvpFragment<PartyActPresenter> implements PartyActView {
    @BindView(R.id.rv_party_act)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_party_act)
    SmartRefreshLayout mSmartRefreshLayout;
    private PartyActAdapter mAdapter;
    /**
     * The same list object is passed to the adapter constructor. The callbacks change it in place
     * and then notify the adapter; they never assign a new list.
     */
    private List<PartyActBean> mList = new ArrayList<>();
    private String mType;
    /**
     * 1-based number of the page most recently requested. It is reset to 1 on refresh and read by
     * both callbacks to choose between replacing and appending rows.
     */
    private int pageIndex = 1;
    private PartyActPresenter mPartyActPresenter;

    @Override
    protected void init() {
        // The fragment must be created with an arguments bundle; otherwise mBundle is null and the
        // getString calls below throw.
        Bundle mBundle = getArguments();
        // Read once here and captured by both listeners, so every later request sends this same
        // value.
        String govern_title = mBundle.getString("govern_title");
        mType = mBundle.getString("type");

        mPartyActPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PartyActAdapter(R.layout.party_act_item, mList);
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so getListSuccess clears the old rows before adding
                // the new ones.
                pageIndex = 1;
                mPartyActPresenter.getList(pageIndex + "", "20", govern_title, mType);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request and is rolled back in getListFail.
                // After a failed load-more, the next load-more asks for the same page again.
                pageIndex++;
                mPartyActPresenter.getList(pageIndex + "", "20", govern_title, mType);
            }
        });
        // Starts a refresh, which loads the first page through the refresh listener registered
        // above with pageIndex 1.
        mSmartRefreshLayout.autoRefresh();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips taps whose position is at or beyond the current row count, such as a
                // position left over after the rows were cleared.
                if (mList.size() > position) {
                    String id = mList.get(position).getId();
                    Intent mIntent = new Intent(getActivity(), PartActInfoActivity.class);
                    mIntent.putExtra("a_id", id);
                    startActivity(mIntent);
                }
            }
        });

    }

    @Override
    public void getListSuccess(Response<CommPage<PartyActBean>> response) {
        Logger.d("获取活动列表成功-->" + response);

        // Example: after a refresh pageIndex is 1, so the old rows are replaced by the new page;
        // after one load-more it is 2, and the new rows are appended below the first 20.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null data or list object counts as zero new rows; on page 1 the list has still been
        // cleared.
        if (response.getData() != null) {
            if (response.getData().getList() != null)
                mList.addAll(response.getData().getList());
        }

        mAdapter.notifyDataSetChanged();
        // Both finish calls are made because this one callback serves both refresh and load-more
        // and does not record which of them started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取活动列表失败-->" + e);
        // On page 1 a failure empties the list; on later pages it leaves the rows already loaded
        // in place and steps pageIndex back to the last page loaded.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_act;
    }
}
