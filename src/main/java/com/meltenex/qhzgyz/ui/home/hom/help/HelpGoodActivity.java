/*
 * Lists help goods in a paged, pull-to-refresh RecyclerView and opens a goods detail screen when
 * an item is tapped. Refresh resets pageIndex to 1, and load-more increments it, before asking
 * HelpGoodPresenter for that page. The presenter answers through getListSuccess or getListFail,
 * which update the shared mList and pageIndex and stop both refresh indicators. The adapter is
 * built on mList itself, and notifyDataSetChanged is called after each change to it.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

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
import com.meltenex.qhzgyz.bean.hepler.HelpGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.adapter.HelpGoodAdapter;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.HelpGoodPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpGoodView;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：帮助页面===》扶贫产品
 */
@CreatePresenter(presenter = HelpGoodPresenter.class)
public class HelpGoodActivity extends BaseMvpActivity<HelpGoodPresenter> implements HelpGoodView {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_rem_good)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_rem_good)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The same list object is handed to HelpGoodAdapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<HelpGoodBean> mList = new ArrayList<>();
    /**
     * The page last requested, starting at 1; the result callbacks read it to tell a fresh load
     * from an appended page.
     */
    private int pageIndex = 1;
    private HelpGoodAdapter mAdapter;
    private HelpGoodPresenter mHelpGoodPresenter;

    @Override
    public void init() {
        mTvTitle.setText("扶贫产品");
        mHelpGoodPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HelpGoodAdapter(R.layout.help_goods_item, mList);
        mRecyclerView.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, which makes getListSuccess replace the
                // list.
                pageIndex = 1;
                mHelpGoodPresenter.getGoodsList(pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the callbacks see the page just asked for,
                // e.g. 2 after the first load-more.
                pageIndex++;
                mHelpGoodPresenter.getGoodsList(pageIndex + "");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the list size, such as when the list is empty, are ignored.
                if (position < mList.size()) {
                    String id = mList.get(position).getId();
                    Intent intent = new Intent(HelpGoodActivity.this, ShopGoodInfoActivity.class);
                    // The detail screen receives the goods id under the "g_id" extra.
                    intent.putExtra("g_id", id);
                    startActivity(intent);
                }
            }
        });

        // init makes no direct request; the first page is left to autoRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<HelpGoodBean>> response) {
        // Page 1 replaces the list and later pages append to it, e.g. a 10-item page 2 after a
        // 10-item page 1 leaves 20 rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null page or null inner list adds nothing, but the view is still refreshed and the
        // indicators are stopped.
        if (null != response.getData() && null != response.getData().getList()) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both indicators are finished because the request may have come from either a refresh or
        // a load-more.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException apiException) {
        // A failed first page empties the list. A failed later page rolls pageIndex back, so the
        // next load-more asks for that page again, e.g. page 3 fails, pageIndex returns to 2, and
        // the next load-more requests 3.
        if (pageIndex == 1)
            mList.clear();
        else
            pageIndex--;
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rem_good;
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
