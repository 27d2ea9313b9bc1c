/*
 * Shows a paged list of vote items in a pull-to-refresh list and opens a vote detail screen for a
 * tapped row. init reads "type", connects the adapter to mList, and registers refresh and
 * load-more listeners that call the presenter with the page and mType. The first load is started
 * in onResume rather than init, so the list reloads from page 1 each time the fragment resumes.
 * Both presenter callbacks go through refreshLayout, which replaces rows on page 1 and appends
 * them on later pages.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyVoteBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.PartyVoteInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyVoteAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyVotePresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyVoteView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PartyVotePresenter.class)
public class PartyVoteFragment extends BaseMvpFragment<PartyVotePresenter> implements PartyVoteView {
    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;
    private PartyVoteAdapter mAdapter;
    /**
     * Passed to the adapter constructor and changed only in place, followed by a notify call.
     */
    private List<PartyVoteBean> mList = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested, shared by both listeners and by
     * refreshLayout.
     */
    private int pageIndex = 1;
    private PartyVotePresenter mPartyVotePresenter;
    private String mType;

    @Override
    protected void init() {
        Bundle mBundle = getArguments();
        // Only "type" is read from the arguments; no title or category is sent with the requests.
        mType = mBundle.getString("type");

        mPartyVotePresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PartyVoteAdapter(R.layout.party_vote_item, mList);
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so that refreshLayout clears the old rows when page 1 arrives.
                pageIndex = 1;
                mPartyVotePresenter.getList(pageIndex + "", mType);

            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request and is stepped back in getListFail.
                pageIndex++;
                // Only the page string and mType are passed; no page size is sent.
                mPartyVotePresenter.getList(pageIndex + "", mType);

            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    String id = mList.get(position).getId();

                    Intent mIntent = new Intent(getActivity(), PartyVoteInfoActivity.class);
                    // The row id is sent under the key "v_id".
                    mIntent.putExtra("v_id", id);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another activity such as the vote detail
        // screen. Each time, the list is fetched again from page 1 and any appended pages are
        // dropped.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void getListSuccess(Response<CommPage<PartyVoteBean>> response) {

        // Starts as an empty list so that a null data or list object reaches refreshLayout as zero
        // rows.
        List<PartyVoteBean> mPartyVoteBeanList = new ArrayList<>();
        if (response.getData() != null) {
            if (response.getData().getList() != null) {
                mPartyVoteBeanList = response.getData().getList();
            }
        }
        refreshLayout(mPartyVoteBeanList);

    }

    @Override
    public void getListFail(ApiException e) {
        // refreshLayout runs before the decrement. A failure on page 2 keeps the loaded rows, then
        // pageIndex returns to 1, so the next load-more asks for page 2 again.
        refreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Clears mList only when pageIndex is 1, appends the given rows, notifies the adapter and ends
     * both animations.
     */
    private void refreshLayout(List<PartyVoteBean> mPartyVoteBeanList) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (mPartyVoteBeanList != null) {
            mList.addAll(mPartyVoteBeanList);
        }

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        // unbind in the view binding sets mSmartRefreshLayout to null, so a callback that arrives
        // after that skips the finish calls.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }
}
