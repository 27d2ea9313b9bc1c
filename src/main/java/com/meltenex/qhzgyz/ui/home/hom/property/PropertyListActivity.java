/*
 * Lists payment records page by page and opens PropertyInfoActivity for a tapped row. The "type"
 * intent extra picks the query type. Pull-to-refresh reloads page 1 and load-more asks for the
 * next page, both through the presenter's getList. The presenter answers through getListSuccess or
 * getListFail, which update mList, the list the adapter was built on, and close whichever refresh
 * or load-more indicator is running.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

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
import com.meltenex.qhzgyz.bean.hom.property.PropertyListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.PropertyListAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.PropertyListPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyListView;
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
 * 业主纳费明细  停车纳费明细
 */
@CreatePresenter(presenter = PropertyListPresenter.class)
public class PropertyListActivity extends BaseMvpActivity<PropertyListPresenter> implements PropertyListView {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private PropertyListPresenter mPropertyListPresenter;

    private PropertyListAdapter mAdapter;
    /**
     * The adapter is built on this instance, so it is only cleared and appended to, never
     * replaced; a new list would not reach the adapter.
     */
    private List<PropertyListBean> mList = new ArrayList<>();

    /**
     * One-based page number, sent as a string; the value 1 also tells the callbacks to replace
     * rows rather than append them.
     */
    private int pageIndex = 1;
    private String mType = "1";

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mTvTitle.setText("缴费明细");
        String type = getIntent().getStringExtra("type");
        // "property" maps to "1"; any other value, including a missing extra, maps to "2".
        mType = "property".equals(type) ? "1" : "2";
        mPropertyListPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PropertyListAdapter(R.layout.property_list_item, mList);
        // The adapter shows this view while mList is empty, including after a failed first page.
        final View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so getListSuccess clears the old rows before
                // adding new ones.
                pageIndex = 1;
                mPropertyListPresenter.getList(pageIndex + "", mType);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; on failure it is stepped back, so the
                // next load-more asks for the same page again.
                pageIndex++;
                mPropertyListPresenter.getList(pageIndex + "", mType);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside mList, such as a click that is not on a data
                // row.
                if (position < mList.size()) {
                    PropertyListBean bean = mList.get(position);
                    Intent intent = new Intent(PropertyListActivity.this, PropertyInfoActivity.class);
                    // The row id becomes the "p_id" extra that PropertyInfoActivity reads in init.
                    intent.putExtra("p_id", bean.getId());
                    startActivity(intent);
                }
            }
        });

        // Triggers the first load through the refresh listener; init makes no direct getList call.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<PropertyListBean>> beanResponse) {
        // Example: page 1 returns 10 rows, so the list holds 10; a load-more then asks for page 2,
        // and 8 more rows make 18. A later refresh resets to page 1 and clears back to the new
        // first page.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null page or null list adds nothing, but the adapter is still notified and both
        // indicators are closed.
        if (beanResponse.getData() != null && beanResponse.getData().getList() != null) {
            mList.addAll(beanResponse.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls are made because the callback cannot tell whether a refresh or a
        // load-more started the request.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException ex) {
        // A failed first page leaves the list empty so the empty view shows; a failed later page
        // keeps the rows already loaded and steps the page back so it is requested again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

}
