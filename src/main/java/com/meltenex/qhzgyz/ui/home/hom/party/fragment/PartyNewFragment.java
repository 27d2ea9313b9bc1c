/*
 * Shows a paged article list for one of four types taken from the "type" argument, with a banner
 * above it for two of those types, and opens a tapped row in a web page screen. The refresh and
 * load-more listeners choose one of four presenter calls by mType and pass pageIndex,
 * "govern_title" and "category_id". autoRefresh at the end of init fetches page 1. getListSuccess
 * and getListFail both feed into refreshLayout, which uses pageIndex to replace or append rows.
 * The banner is requested once in init and then shown or hidden by the banner callbacks.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyNewBannerBean;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyNewAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyNewFPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyNewFView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PartyNewFPresenter.class)
public class PartyNewFragment extends BaseMvpFragment<PartyNewFPresenter>
        implements PartyNewFView {


    @BindView(R.id.banner_party_new)
    BannerView mBannerView;
    @BindView(R.id.rl_party_new_banner)
    RelativeLayout mRelativeLayoutBanner;
    @BindView(R.id.rv_party_new)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_party_new)
    SmartRefreshLayout mSmartRefreshLayout;

    private PartyNewAdapter mAdapter;
    /**
     * Passed to the adapter constructor and changed only in place, followed by a notify call.
     */
    private List<PartyNewBean> mList = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested, shared by both listeners and by
     * refreshLayout.
     */
    private int pageIndex = 1;
    private PartyNewFPresenter mPartyNewPresenter;
    /**
     * Chooses the presenter call and whether a banner is requested; a value matching none of the
     * four strings sends no list request at all.
     */
    private String mType;

    @Override
    protected void init() {
        Bundle mBundle = getArguments();
        // These values are read once and captured by the listeners below.
        String govern_title = mBundle.getString("govern_title");
        String category_id = mBundle.getString("category_id");
        mType = mBundle.getString("type");

        mPartyNewPresenter = getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PartyNewAdapter(R.layout.party_new_item, mList);
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the branch so that refreshLayout clears the old rows when page 1
                // arrives.
                pageIndex = 1;
                // Each type has its own presenter method; all take the page as a string plus the
                // two argument values, with no page size.
                if ("party_news".equals(mType)) {
                    mPartyNewPresenter.getPartyNewList(pageIndex + "", govern_title, category_id);

                } else if ("education".equals(mType)) {
                    mPartyNewPresenter.getPartyEducationList(pageIndex + "", govern_title, category_id);
                } else if ("not".equals(mType)) {
                    mPartyNewPresenter.getPartyNotList(pageIndex + "", govern_title, category_id);

                } else if ("policy".equals(mType)) {
                    mPartyNewPresenter.getPartyPolicyList(pageIndex + "", govern_title, category_id);

                }

            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageIndex is increased even when mType matches no branch; it is stepped back
                // when a request fails.
                pageIndex++;

                if ("party_news".equals(mType)) {
                    mPartyNewPresenter.getPartyNewList(pageIndex + "", govern_title, category_id);

                } else if ("education".equals(mType)) {
                    mPartyNewPresenter.getPartyEducationList(pageIndex + "", govern_title, category_id);
                } else if ("not".equals(mType)) {
                    mPartyNewPresenter.getPartyNotList(pageIndex + "", govern_title, category_id);

                } else if ("policy".equals(mType)) {
                    mPartyNewPresenter.getPartyPolicyList(pageIndex + "", govern_title, category_id);

                }
            }
        });


        // Only "party_news" and "education" show the banner container and request banner data,
        // with "1" and "2" respectively; every other type hides the container.
        if ("party_news".equals(mType)) {
            mRelativeLayoutBanner.setVisibility(View.VISIBLE);
            // getBannerSuccess can still hide the container if the response has no entries.
            mPartyNewPresenter.getBanner("1");
        } else if ("education".equals(mType)) {
            mPartyNewPresenter.getBanner("2");
            mRelativeLayoutBanner.setVisibility(View.VISIBLE);
        } else {
            mRelativeLayoutBanner.setVisibility(View.GONE);
        }


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps at or beyond the current row count.
                if (mList.size() > position) {
                    PartyNewBean entity = mList.get(position);

                    Intent mIntent = new Intent(getActivity(), ShareWebPageActivity.class);
                    // The share description is the author and the share title is the title. The
                    // url is built by UserDataManager from the fixed key "party_news" and the row
                    // id, whatever mType is.
                    mIntent.putExtra("web_title", "党建详情");
                    mIntent.putExtra("web_share_desc", entity.getGovern_author());
                    mIntent.putExtra("web_share_title", entity.getGovern_title());
                    mIntent.putExtra("web_url", UserDataManager.getWebShareUrl("party_news", entity.getId()));
                    startActivity(mIntent);
                }
            }
        });

        // Runs after the listeners and the banner request are set up, so page 1 loads through the
        // refresh listener.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void getListSuccess(Response<CommPage<PartyNewBean>> response) {
        // Starts as an empty list so that a null data or list object reaches refreshLayout as zero
        // rows.
        List<PartyNewBean> mPartyNewBeanList = new ArrayList<>();
        if (response.getData() != null) {
            if (response.getData().getList() != null) {
                mPartyNewBeanList = response.getData().getList();
            }
        }
        refreshLayout(mPartyNewBeanList);
    }

    @Override
    public void getListFail(ApiException e) {
        // refreshLayout runs before the decrement, so it sees the failed page number. On page 1 it
        // clears the rows. On page 3 it keeps them, then pageIndex drops to 2, so the next
        // load-more asks for page 3 again.
        refreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Shared by both list callbacks: clears mList only when pageIndex is 1, appends the given
     * rows, notifies the adapter and ends both animations.
     */
    private void refreshLayout(List<PartyNewBean> mPartyNewBeanList) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (mPartyNewBeanList != null) {
            mList.addAll(mPartyNewBeanList);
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
    public void getBannerSuccess(Response<List<PartyNewBannerBean>> response) {
        List<PartyNewBannerBean> mPartyNewBannerBeanList;
        // An empty list is handled like null data and hides the banner container.
        if (response.getData() != null && response.getData().size() > 0) {
            mRelativeLayoutBanner.setVisibility(View.VISIBLE);
            mPartyNewBannerBeanList = response.getData();
            mBannerView.setEntries(mPartyNewBannerBeanList);
        } else {
            mRelativeLayoutBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBannerFail(ApiException e) {
        // A failed banner request hides the whole container, so no empty banner area is left above
        // the list.
        mRelativeLayoutBanner.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_new;
    }
}
