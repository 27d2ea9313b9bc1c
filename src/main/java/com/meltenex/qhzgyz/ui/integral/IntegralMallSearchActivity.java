/*
 * Shows a two-column grid of integral-mall goods that match a typed keyword, paged through a
 * pull-to-refresh layout. Pulling down or submitting a search resets pageIndex to 1 and asks the
 * presenter for that page, while pulling up increments pageIndex first. The presenter answers
 * through getListSuccess or getListFail. Both funnel into finishRefreshLayout, which replaces
 * mList on page 1, appends on later pages, and stops both refresh animations. Tapping a good opens
 * IntegralMallInfoActivity with that good's id.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.integral.adapter.IntegralMallGoodAdapter;
import com.meltenex.qhzgyz.ui.integral.pv.presenter.IntegralMallSearchPresenter;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallSearchView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = IntegralMallSearchPresenter.class)
public class IntegralMallSearchActivity extends BaseMvpActivity<IntegralMallSearchPresenter>
        implements IntegralMallSearchView {

    @BindView(R.id.et_integral_mall_search)
    EditText mEditText;

    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;

    private IntegralMallSearchPresenter mIntegralMallSearchPresenter;

    /**
     * Keyword sent with every page request. It only changes when a search is submitted, so paging
     * keeps using the last submitted text rather than whatever is currently typed.
     */
    private String mInputKeyWord = "";

    private IntegralMallGoodAdapter mAdapter;

    /**
     * Backing list shared with the adapter. It is mutated in place and the adapter is then
     * notified, so reassigning it would leave the adapter holding the old list.
     */
    private List<IntegralMallGoodBean> mList = new ArrayList<>();

    /**
     * One-based number of the last page requested, sent to the presenter as a string.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_mall_search;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {
        // Cached because the refresh and load-more listeners call it on every request.
        mIntegralMallSearchPresenter = getPresenter();

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new IntegralMallGoodAdapter(R.layout.integral_mall_item, mList);

        // Shown by the adapter whenever mList is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(empty);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, which also makes finishRefreshLayout
                // replace the list instead of appending to it.
                pageIndex = 1;
                mIntegralMallSearchPresenter.getList("" + pageIndex, mInputKeyWord);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; getListFail undoes this for pages above 1.
                pageIndex++;
                mIntegralMallSearchPresenter.getList("" + pageIndex, mInputKeyWord);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside mList open the detail screen; any other position is
                // ignored.
                if (mList.size() > position) {
                    Intent intent = new Intent(IntegralMallSearchActivity.this,
                            IntegralMallInfoActivity.class);
                    intent.putExtra("g_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    hideKeyboard(mEditText);
                    // Empty input becomes "", the same keyword the screen starts with.
                    mInputKeyWord = TextUtils.isEmpty(mEditText.getText()) == true ? "" : mEditText.getText().toString();
                    // autoRefresh fires onRefresh, so a search goes through the same page-1 path
                    // as a pull-down.
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // Loads page 1 with the empty initial keyword as soon as the screen opens.
        mSmartRefreshLayout.autoRefresh();
    }

    private void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    @Override
    public void getListSuccess(Response<CommPage<IntegralMallGoodBean>> response) {
        // A missing data object or list counts as an empty page, so the spinners still stop.
        finishRefreshLayout(response.getData() == null || response.getData().getList() == null
                ? new ArrayList<>() : response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        finishRefreshLayout(new ArrayList<>());
        // finishRefreshLayout has already run with the failed page number, so a failed page 1
        // empties mList while a later failed page leaves it unchanged. This then rolls back the
        // load-more increment: a failure on page 3 leaves pageIndex at 2, and the next pull-up
        // requests page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void finishRefreshLayout(List<IntegralMallGoodBean> list) {
        // Page 1 replaces the contents and later pages append. For example, if page 1 returns 10
        // goods and page 2 returns 10 more, mList holds 20.
        if (pageIndex == 1) {
            mList.clear();
        }

        mList.addAll(list);

        // The binding's unbind sets this field to null, so a response arriving after that only
        // updates mList and touches no views.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            // Both are stopped because this one method ends either a refresh or a load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
