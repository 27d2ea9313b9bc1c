/*
 * Shows a two-column grid of goods loaded page by page, plus the count from getIntegralInfo.
 * Pull-to-refresh resets pageIndex to 1, and load-more advances it, before asking the presenter
 * for that page. Replies arrive in getListSuccess or getListFail, which both feed
 * finishRefreshLayout. That method replaces mList on page 1, appends otherwise and redraws the
 * adapter that shares mList. The count is requested on every resume.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.adapter.IntegralMallGoodAdapter;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralMallPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = IntegralMallPresenter.class)
public class IntegralMallActivity extends BaseMvpActivity<IntegralMallPresenter> implements IntegralMallView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tv_integral_mall_count)
    TextView mTvIntegralCount;

    @BindView(R.id.rv_integral_mall)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_integral_mall)
    SmartRefreshLayout mSmartRefreshLayout;
    private IntegralMallGoodAdapter mAdapter;

    /**
     * Shared with mAdapter, so changes appear only after notifyDataSetChanged; it must be mutated
     * in place, never reassigned.
     */
    private List<IntegralMallGoodBean> mList = new ArrayList<>();

    /**
     * The 1-based page last requested; the value 1 makes the next result replace the list rather
     * than append to it.
     */
    private int pageIndex = 1;
    private IntegralMallPresenter mIntegralMallPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_mall;
    }

    @Override
    public void init() {
        mTvTitle.setText("积分商城");

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_integral_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvRight.setCompoundDrawablePadding(4);

        mIntegralMallPresenter = getPresenter();

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new IntegralMallGoodAdapter(R.layout.integral_mall_item, mList);
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed load rolls it back in getListFail, so
                // the next load-more asks for the same page again.
                pageIndex++;
                mIntegralMallPresenter.getList(pageIndex + "", "");
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes finishRefreshLayout clear mList when the
                // reply arrives, so stale pages are dropped.
                pageIndex = 1;
                mIntegralMallPresenter.getList(pageIndex + "", "");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Ignores positions past the end of mList, so a click cannot index past a list
                // that a refresh has just cleared.
                if (mList.size() > position) {
                    Intent intent = new Intent(IntegralMallActivity.this, IntegralMallInfoActivity.class);
                    intent.putExtra("g_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Starts the first page-1 load through the refresh listener; init makes no other list
        // request.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until init has assigned it; once it is set, the count is re-read on every resume,
        // so returning from another screen shows a fresh value.
        if (mIntegralMallPresenter != null) {
            mIntegralMallPresenter.getIntegral();
        }
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.ll_integral_mall_count, R.id.ll_integral_mall_record})
    public void viewOnclik(View view) {
        Intent intent;
        // The two layout rows open different screens: the count row opens IntegralRecordActivity
        // and the record row opens IntegralOrderActivity.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                intent = new Intent(this, IntegralMallSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_integral_mall_count:
                intent = new Intent(this, IntegralRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_integral_mall_record:
                intent = new Intent(this, IntegralOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<IntegralMallGoodBean>> response) {
        List<IntegralMallGoodBean> list = new ArrayList<>();
        // A missing data body or list counts as an empty page, so the refresh indicators still
        // stop.
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        finishRefreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Runs while pageIndex still holds the failed page, so a failed page 1 clears mList, while
        // a later page only stops the indicators; a failed page 3 keeps the items and rolls back
        // to 2.
        finishRefreshLayout(new ArrayList<IntegralMallGoodBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getIntegralInfo(Response<IntegralInfoBean> response) {
        if (response.getData() != null) {
            // The view field can already be null after the bindings were cleared, so late replies
            // are dropped.
            if (mTvIntegralCount == null) {
                return;
            }
            mTvIntegralCount.setText(response.getData().getCode_num());
        } else {
            if (mTvIntegralCount == null) {
                return;
            }
            mTvIntegralCount.setText("0");
        }
    }

    private void finishRefreshLayout(List<IntegralMallGoodBean> list) {
        // Example: page 1 with 20 items leaves mList at 20; a following page 2 with 20 items
        // appends to make 40.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(list);
        // mList changes even after unbind, but the adapter and indicators are touched only while
        // bound; both indicators finish because refresh and load-more share this path.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

}
