/*
 * Shows a paged list of service entries with pull-to-refresh and load-more. Both gestures ask the
 * presenter for the page held in pageIndex. The presenter answers through getServiceSuccess or
 * getServiceFail, and both end in refreshLayout, so the indicators close after either outcome.
 * Page 1 replaces the list and later pages append to it. Tapping an entry opens a web page, either
 * at the entry's own URL or at a share URL built from its id.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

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
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ServiceYouAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.ServiceYouPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.ServiceYouView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ServiceYouPresenter.class)
public class ServeYouActivity extends BaseMvpActivity<ServiceYouPresenter> implements ServiceYouView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private ServiceYouPresenter mServiceYouPresenter;
    private ServiceYouAdapter mAdapter;
    /**
     * Handed to the adapter at construction; refreshLayout is the only place that changes it, and
     * item clicks index into it.
     */
    private List<HomeServiceBean> mList = new ArrayList<>();

    /**
     * Page number starting at 1 and sent as a string; the value 1 also tells refreshLayout to
     * clear before adding.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mTvTitle.setText("为您服务");

        mServiceYouPresenter = getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ServiceYouAdapter(R.layout.service_you_item, mList);

        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so its result replaces what is shown.
                pageIndex = 1;
                mServiceYouPresenter.getServiceList(pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and is rolled back on failure, so
                // after a failed load-more the next one asks for the same page again.
                pageIndex++;
                mServiceYouPresenter.getServiceList(pageIndex + "");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the list size are ignored, so the lookup below cannot go
                // out of range.
                if (mList.size() > position) {
                    HomeServiceBean bean = mList.get(position);
                    Intent intent = new Intent(ServeYouActivity.this, ShareWebPageActivity.class);
                    intent.putExtra("web_title", "服务详情");
                    intent.putExtra("web_share_desc", bean.getDepict());
                    intent.putExtra("web_share_title", bean.getTitle());
                    // An is_url of "2" opens the entry's own url; any other value gets a share URL
                    // built from "service_you" and the entry id.
                    intent.putExtra("web_url",StringUtils.equals("2",bean.getIs_url())?bean.getUrl(): UserDataManager.getWebShareUrl("service_you",bean.getId()));
                    startActivity(intent);
                }
            }
        });

        // init sends no request itself; the first page is loaded through this refresh.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getServiceSuccess(Response<CommPage<HomeServiceBean>> response) {
        // A missing data object or list counts as an empty page, so an empty first page still
        // clears the list and stops the indicators.
        refreshLayout(response.getData() != null && response.getData().getList() != null ? response.getData().getList() : new ArrayList<HomeServiceBean>());
    }

    @Override
    public void getServiceFail(ApiException e) {
        // The empty page goes through refreshLayout before pageIndex is lowered. A failed refresh
        // (page 1) therefore clears the list, while a failed load-more at page 3 appends nothing
        // and leaves pageIndex at 2.
        refreshLayout(new ArrayList<HomeServiceBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Example: after a refresh and one load-more, page 1 clears mList and adds its rows, then page
     * 2 adds its rows after them. Both finish calls run whichever gesture started the load.
     */
    private void refreshLayout(List<HomeServiceBean> newDatas) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (newDatas != null) {
            mList.addAll(newDatas);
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
