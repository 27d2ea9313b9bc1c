/*
 * Shows a paged list of help articles for one category. The category id and a list type come from
 * the fragment arguments. Pull-to-refresh asks the presenter for page 1, and load-more asks for
 * the next page. The type picks which presenter request is made. Both requests report back through
 * getListSuccess or getListFail, which feed refreshLayout; that method decides by the shared
 * pageIndex whether to replace or extend mList. Tapping a row opens a web page for that article.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.fragment;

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
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.HelpDynamicFPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpDynamicFView;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyNewAdapter;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = HelpDynamicFPresenter.class)
public class HelpDynamicFragment extends BaseMvpFragment<HelpDynamicFPresenter> implements HelpDynamicFView {

    @BindView(R.id.rv_help_dynamic)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_help_dynamic)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Built over mList itself, so changing mList and then calling notifyDataSetChanged is all it
     * takes to update the rows.
     */
    private PartyNewAdapter mAdapter;
    private List<PartyNewBean> mList = new ArrayList<>();
    /**
     * One-based page counter shared by the listeners and the callbacks; refreshLayout reads it to
     * tell a first page from a later one.
     */
    private int pageIndex = 1;
    /**
     * Either "dynamics" or "not". Any other value makes refresh and load-more send no request at
     * all.
     */
    private String mType;
    private HelpDynamicFPresenter mHelpDynamicFPresenter;


    @Override
    protected void init() {

        // The fragment must be created with an arguments bundle; with no bundle, the getString
        // call below throws a NullPointerException.
        Bundle bundle = getArguments();
        // Declared final so the anonymous listeners below can capture it.
        final String category_id = bundle.getString("category_id");
        mType = bundle.getString("type");

        mHelpDynamicFPresenter = getPresenter();

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new PartyNewAdapter(R.layout.party_new_item, mList);
        // Inflated with no parent. The adapter shows this view in place of rows while mList is
        // empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page, so refreshLayout will clear the
                // old rows when the answer arrives.
                pageIndex = 1;
                if ("dynamics".equals(mType)){
                    mHelpDynamicFPresenter.getHelpDynamicList(pageIndex+"",category_id);
                }else if ("not".equals(mType)){
                    mHelpDynamicFPresenter.getHelpNotList(pageIndex+"",category_id);
                }
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request returns, and it is rolled back on
                // failure, so the next load-more asks for that page again.
                pageIndex += 1;
                if ("dynamics".equals(mType)){
                    mHelpDynamicFPresenter.getHelpDynamicList(pageIndex+"",category_id);
                }else if ("not".equals(mType)){
                    mHelpDynamicFPresenter.getHelpNotList(pageIndex+"",category_id);
                }
            }
        });
        // Starts the refresh animation and fires onRefresh, which loads page 1 when the screen
        // opens.
        mSmartRefreshLayout.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap on a position that is no longer in mList, for example the
                // empty view or a row removed by a refresh in progress.
                if (mList.size()>position){
                    PartyNewBean bean = mList.get(position);
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "扶贫详情");
                    intent.putExtra("web_share_desc", bean.getGovern_author());
                    intent.putExtra("web_share_title", bean.getGovern_title());
                    // The page address is built from the "help" section key and the article id.
                    // The share title and description come from the article's title and author.
                    intent.putExtra("web_url", UserDataManager.getWebShareUrl("help",bean.getId()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<PartyNewBean>> response) {
        // A null payload or a null list is turned into an empty list, so refreshLayout still runs
        // and stops the loading indicators.
        List<PartyNewBean> list = null;
        if (response.getData()!=null && response.getData().getList()!=null){
            list = response.getData().getList();
        }
        if (list==null){
            list = new ArrayList<>();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Runs before the rollback on purpose. If page 3 fails, pageIndex is still 3, so the rows
        // are kept; it then drops to 2, and the next load-more asks for 3 again. If page 1 fails,
        // the list is cleared and the empty view shows.
        refreshLayout(new ArrayList<PartyNewBean>());
        if (pageIndex>1){
            pageIndex -= 1;
        }
    }

    /**
     * Page 1 replaces the contents of mList, and any later page is appended to it. Both indicators
     * are finished because this method does not know whether a refresh or a load-more started the
     * request.
     */
    private void refreshLayout(List<PartyNewBean> list){
        if (pageIndex==1){
            mList.clear();
        }
        if (list!=null){
            mList.addAll(list);
        }
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        // The null checks on the adapter and the layout cover a callback that arrives after the
        // views have been unbound.
        if (mSmartRefreshLayout!=null){
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help_dynamic;
    }
}
