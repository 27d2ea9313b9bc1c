/*
 * Lists community service entries page by page with pull-to-refresh and load-more, and opens a
 * tapped entry in ShareWebPageActivity. init reads the category and title arguments and attaches
 * NcServiceAdapter to mList. It then registers handlers that call getServiceList on
 * NcNoticePresenter. Replies arrive through getListSuccess or getListFail, and both hand off to
 * refreshLayout. pageIndex ties these paths together: refresh resets it to 1, load-more advances
 * it, refreshLayout uses it to choose between replacing and appending, and a failure rolls it
 * back.
 */
package com.meltenex.qhzgyz.ui.nc.fragment;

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
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcServiceAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcNoticePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcNoticeView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = NcNoticePresenter.class)
public class NcServiceFragment extends BaseMvpFragment<NcNoticePresenter> implements NcNoticeView {

    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_rv;
    }

    /**
     * The adapter is given this same list, so refreshLayout changes it in place and then notifies
     * the adapter.
     */
    private List<NcNoticeBean> mList = new ArrayList<>();
    private NcServiceAdapter mAdapter;
    /**
     * Page number sent as a string; 1 marks a fresh list that refreshLayout clears before adding
     * rows.
     */
    private int pageIndex = 1;
    private NcNoticePresenter mNcNoticePresenter;

    @Override
    protected void init() {
        mNcNoticePresenter = getPresenter();
        Bundle extras = getArguments();
        // Absent arguments default to empty strings; unlike the education list, no committee id is
        // read or sent.
        final String category_id = extras.getString("category_id", "");
        final String intent_title = extras.getString("intent_title", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NcServiceAdapter(R.layout.nc_service_item, mList);
        // Shown by the adapter while mList has no rows, such as after a failed first load.
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and undone in getListFail, so a failed page is
                // asked for again on the next load-more.
                pageIndex++;
                mNcNoticePresenter.getServiceList(pageIndex + "", intent_title, category_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mNcNoticePresenter.getServiceList(pageIndex + "", intent_title, category_id);
            }
        });
        // Called after the listener is set, so the first load this starts goes through onRefresh
        // at page 1.
        mSmartRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards mList.get against an empty list; position maps straight into mList
                // because the adapter shows that list.
                if (mList.size() > 0) {
                    NcNoticeBean ncNoticeBean = mList.get(position);
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "社区服务详情");
                    intent.putExtra("web_share_desc", ncNoticeBean.getAuthor());
                    intent.putExtra("web_share_title", ncNoticeBean.getTitle());
                    // The page address combines the fixed key nc_service with the entry's id.
                    intent.putExtra("web_url", UserDataManager.getWebShareUrl("nc_service", ncNoticeBean.getId()));
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<NcNoticeBean>> t) {
        // The local list shadows the field and only supplies an empty fallback when the response
        // lacks data or a list, so the spinners still stop.
        List<NcNoticeBean> mList = new ArrayList<>();
        refreshLayout(t.getData() != null && t.getData().getList() != null ? t.getData().getList() : mList);
    }

    @Override
    public void getListFail(ApiException e) {
        List<NcNoticeBean> mList = new ArrayList<>();
        // Runs before the rollback: a failed refresh at page 1 empties the rows, while a failed
        // load-more of page 2 keeps them and resets pageIndex to 1.
        refreshLayout(mList);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Clears the rows on page 1 and appends on later pages, so a 10-row page 2 after a 10-row page
     * 1 gives 20. Both spinners are stopped whichever one is running. The null checks cover
     * replies that arrive after unbind.
     */
    private void refreshLayout(List<NcNoticeBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }
}
