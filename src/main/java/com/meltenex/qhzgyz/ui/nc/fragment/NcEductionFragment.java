/*
 * Shows a paged, pull-to-refresh list of education notices and opens a tapped one in
 * ShareWebPageActivity. init reads the category, committee and title arguments and attaches the
 * adapter to mList. It then registers refresh and load-more handlers that ask NcNoticePresenter
 * for a page. The presenter answers through getListSuccess or getListFail, and both hand off to
 * refreshLayout. pageIndex is the state these paths share: refresh sets it to 1, load-more raises
 * it, refreshLayout uses it to choose between replacing and appending, and a failure steps it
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
import com.meltenex.qhzgyz.ui.nc.adapter.NcNoticeAdapter;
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
public class NcEductionFragment extends BaseMvpFragment<NcNoticePresenter> implements NcNoticeView {
    @BindView(R.id.rv_common_refresh_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_refresh_rv)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_rv;
    }

    /**
     * Handed to the adapter at construction and changed in place, so notifyDataSetChanged alone
     * makes new rows visible.
     */
    private List<NcNoticeBean> mList = new ArrayList<>();
    private NcNoticeAdapter mAdapter;
    /**
     * Page number sent to the presenter as a string; the value 1 is the case in which
     * refreshLayout replaces the list instead of appending to it.
     */
    private int pageIndex = 1;
    private NcNoticePresenter mNcNoticePresenter;


    @Override
    protected void init() {
        mNcNoticePresenter = getPresenter();
        Bundle extras = getArguments();
        // Missing arguments become empty strings, and the listener captures all three values and
        // sends them unchanged with every request.
        final String category_id = extras.getString("category_id", "");
        final String committee_id = extras.getString("committee_id", "");
        final String intent_title = extras.getString("intent_title", "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NcNoticeAdapter(R.layout.nc_notice_item, mList);
        // The adapter shows this view whenever mList is empty, including after a failed first
        // load.
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back in getListFail. A
                // failed load of page 3 returns pageIndex to 2, so the next load-more asks
                // for page 3 again.
                pageIndex++;
                mNcNoticePresenter.getEducationList(pageIndex + "", intent_title, category_id, committee_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mNcNoticePresenter.getEducationList(pageIndex + "", intent_title, category_id, committee_id);
            }
        });
        // Called only once the listener is in place, so the initial refresh this starts is handled
        // by onRefresh with pageIndex 1.
        mSmartRefreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check keeps mList.get from running on an empty list; position indexes
                // mList directly because the adapter displays that same list.
                if (mList.size() > 0) {
                    NcNoticeBean ncNoticeBean = mList.get(position);
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "专题教育");
                    intent.putExtra("web_share_desc", ncNoticeBean.getAuthor());
                    intent.putExtra("web_share_title", ncNoticeBean.getTitle());
                    // The page address is built from the fixed key nc_education and the item's id.
                    intent.putExtra("web_url", UserDataManager.getWebShareUrl("nc_education", ncNoticeBean.getId()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<NcNoticeBean>> t) {
        // This local list shadows the field and only serves as an empty fallback when the response
        // has no data or no list, so refreshLayout still stops the spinners.
        List<NcNoticeBean> mList = new ArrayList<>();
        refreshLayout(t.getData() != null && t.getData().getList() != null ? t.getData().getList() : mList);
    }

    @Override
    public void getListFail(ApiException e) {
        List<NcNoticeBean> mList = new ArrayList<>();
        // This runs before the decrement, so a failed refresh at page 1 clears the shown rows,
        // while a failed load-more of page 3 keeps them and then drops pageIndex to 2.
        refreshLayout(mList);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Replaces the rows on page 1 and appends otherwise: a 10-item page 2 after a 10-item page 1
     * leaves 20 rows. Both finish calls run whichever gesture started the request. The null checks
     * cover a reply that arrives after unbind has cleared the view fields.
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
