/*
 * Courier picker that hands the chosen courier's code and name back to its caller through
 * setResult. It loads a paged list from the presenter using the shared pageIndex and
 * mInputKeyWord. Pull-to-refresh resets the list to page 1, load-more asks for the next page, and
 * the keyboard's search action stores a new keyword and starts a refresh. Results come back in
 * getListSuccess or getListFail, and both go through finishRefreshLayout. That method merges the
 * page into mList, which the adapter was built with, and stops the refresh indicators.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.meltenex.qhzgyz.bean.merchant.MerchantExpressBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantExpressAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantExpressPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantExpressView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MerchantExpressPresenter.class)
public class MerchantExpressActivity extends BaseMvpActivity<MerchantExpressPresenter> implements MerchantExpressView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.et_merchant_express_search)
    EditText mEditText;
    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;

    private MerchantExpressPresenter mMerchantExpressPresenter;
    private MerchantExpressAdapter mAdapter;
    /**
     * Given to the adapter when it is built. The code only changes this instance in place, with
     * clear and addAll, and then calls notifyDataSetChanged.
     */
    private List<MerchantExpressBean> mList = new ArrayList<>();
    /**
     * Empty until the user searches. It is sent with every page request, so load-more keeps using
     * the last searched keyword.
     */
    private String mInputKeyWord = "";
    /**
     * 1-based. A value of 1 tells finishRefreshLayout to replace the list instead of adding to it.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_express;
    }

    @Override
    public void init() {
        mMerchantExpressPresenter = getPresenter();
        mTvTitle.setText("快递选择");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantExpressAdapter(R.layout.common_select_single_item, mList);
        // Shown by the adapter in place of rows when mList is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the next result replace the list rather than add to
                // it.
                pageIndex = 1;
                mMerchantExpressPresenter.getList(pageIndex + "", mInputKeyWord);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent. If the request fails, getListFail undoes
                // it. For example, 2 becomes 3, and a failure brings it back to 2.
                pageIndex++;
                mMerchantExpressPresenter.getList(pageIndex + "", mInputKeyWord);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click whose position is past the end of the current list.
                if (mList.size() > position) {
                    MerchantExpressBean bean = mList.get(position);
                    Intent intent = new Intent();
                    // These extra keys must match the ones MerchantDeliverActivity reads in
                    // onActivityResult.
                    intent.putExtra("express_code", bean.getCode());
                    intent.putExtra("express_name", bean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any other action leaves its default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    hideKeyboard(mEditText);
                    // The keyword is captured only here, so editing the field without pressing
                    // search does not change what is requested.
                    mInputKeyWord = TextUtils.isEmpty(mEditText.getText()) ? "" : mEditText.getText().toString();
                    // Starts the load through the refresh layout instead of calling the presenter
                    // directly. The onRefresh listener above then resets the page and sends the
                    // new keyword.
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // Initial load of page 1 with an empty keyword.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantExpressBean>> response) {
        // A null body or a null list is treated as an empty page.
        List<MerchantExpressBean> list = response.getData() == null ? null : response.getData().getList();
        finishRefreshLayout(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Passing an empty list still stops both indicators. On page 1 it also clears the list, so
        // the empty view shows.
        finishRefreshLayout(new ArrayList<>());
        // Undoes the increment made by load-more, so the next load-more asks for the same page
        // again.
        if (pageIndex > 1) pageIndex--;
    }

    private void finishRefreshLayout(List<MerchantExpressBean> list) {
        // Page 1 replaces the contents and later pages are added to them. For example, 10 rows
        // followed by a page-2 result of 5 rows gives 15.
        if (pageIndex == 1) mList.clear();
        mList.addAll(list);
        // Once unbind has nulled the layout field, a late result still updates mList, but the UI
        // work is skipped.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            // Both indicators are stopped every time, because this method does not track whether a
            // refresh or a load-more started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
