/*
 * Shows a paged list of logistic companies loaded through MLogisticCompanyPresenter, with an
 * optional keyword search, and returns the picked company to the caller as an activity result. A
 * pull-to-refresh resets pageIndex to 1 and snapshots the search text into mInputKeyword, and a
 * load-more increments pageIndex and reuses that snapshot. The presenter answers through
 * getListSuccess or getListFail, and both pass into refreshLayout, which clears mList only for
 * page 1 and otherwise appends. mList is the adapter's own backing list, so it is changed in place
 * and followed by notifyDataSetChanged. The search panel slides in and out through
 * showSearchAnimation.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.system.KeyboardUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MLogisticCompanyBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MLogisticCompanyAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MLogisticCompanyPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MLogisticCompanyView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MLogisticCompanyPresenter.class})
public class MLogisticCompanyActivity extends BaseMvpActivity<MLogisticCompanyPresenter> implements MLogisticCompanyView {

    @BindView(R.id.ll_nc_notice_search)
    LinearLayout mLlSearch;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;
    @BindView(R.id.rv_nc_notice)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_nc_notice)
    SmartRefreshLayout mSmartRefreshLayout;

    // Taken from getPresenter() in init(); the refresh callbacks use it and assume init() has run.
    private MLogisticCompanyPresenter mMLogisticCompanyPresenter;

    // The same instance is handed to the adapter, so it must only be cleared or appended to, never
    // reassigned.
    private List<MLogisticCompanyBean> mList = new ArrayList<>();
    private MLogisticCompanyAdapter mAdapter;
    // One-based page number, sent to the presenter as a string.
    private int pageIndex = 1;
    // Keyword as of the last refresh. Load-more reuses it, so later pages match the first even if
    // the box has been edited since.
    private String mInputKeyword = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_notice;
    }

    @Override
    public void init() {
        mTvTitle.setText("快递选择");
        mMLogisticCompanyPresenter = getPresenter();

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MLogisticCompanyAdapter(R.layout.common_select_single_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; getListFail undoes it if the page does not load.
                pageIndex++;
                mMLogisticCompanyPresenter.getList(pageIndex + "", mInputKeyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // The box text is used only when it is non-empty and passes
                // StringUtils.isNotBlank; otherwise the keyword is empty.
                mInputKeyword = mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText()) && StringUtils.isNotBlank(mEtKeyWord.getText().toString()) ? mEtKeyWord.getText().toString() : "";
                mMLogisticCompanyPresenter.getList(pageIndex + "", mInputKeyword);
            }
        });
        // Starts the first load through the refresh listener above, so the initial page follows
        // the same reset path as a manual refresh.
        mSmartRefreshLayout.autoRefresh();
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); other IME actions keep their
                // default handling.
                boolean bool = false;
                switch (actionId) {
                    // Submitting a search closes the keyboard and triggers a refresh, which
                    // snapshots the new keyword and restarts at page 1.
                    case EditorInfo.IME_ACTION_SEARCH: {
                        bool = true;
                        hideKeyboard(mEtKeyWord);
                        mSmartRefreshLayout.autoRefresh();
                    }
                    break;
                }
                return bool;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position check keeps a click from reading past the list if rows changed since
                // the item was laid out.
                if (mList.size() > position) {
                    MLogisticCompanyBean mLogisticCompanyBean = mList.get(position);
                    Intent intent = new Intent();
                    // The caller reads the choice from the extras "company_code" and
                    // "company_name" alongside RESULT_OK.
                    intent.putExtra("company_code", mLogisticCompanyBean.getCode());
                    intent.putExtra("company_name", mLogisticCompanyBean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back: { //返回
                finish();
            }
            break;
            // Opening the search clears the box but does not reload, so the current rows stay
            // until a search is submitted.
            case R.id.common_right: { //搜索
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
            }
            break;
            // Closing the search clears the keyword and refreshes, bringing back the unfiltered
            // first page.
            case R.id.common_search_back: { //搜索关闭
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                mSmartRefreshLayout.autoRefresh();
            }
            break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<MLogisticCompanyBean>> response) {
        // A missing data object or list counts as an empty page, so the refresh indicators still
        // stop.
        List<MLogisticCompanyBean> list = response.getData() != null && response.getData().getList() != null ? response.getData().getList() : new ArrayList<>();
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        refreshLayout(new ArrayList<>());
        // The rollback comes after refreshLayout on purpose. Example: page 2 fails, refreshLayout
        // still sees 2 and keeps the rows, then pageIndex drops to 1 and the next load-more asks
        // for page 2 again. Done in the other order, the list would be wiped.
        if (pageIndex > 1) pageIndex--;
    }

    private void refreshLayout(List<MLogisticCompanyBean> list) {
        // Page 1 replaces the rows; any later page is appended to them.
        if (pageIndex == 1) mList.clear();
        if (list != null) mList.addAll(list);
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        if (null != mSmartRefreshLayout) {
            // Both loading states are ended because the method does not track whether a refresh or
            // a load-more triggered it.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 显示搜索框动画
     */
    private void showSearchAnimation(final View view) {
        // Toggles on the current visibility. Hiding slides the panel right by its own width over
        // 500 ms and sets it GONE only when the animation ends, so it stays visible while sliding.
        if (view.getVisibility() == View.VISIBLE) {//显示则隐藏
            TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            view.startAnimation(mHiddenAction);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (null != mLlSearch) {
                        mLlSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {//隐藏则显示
            // Showing slides in from one panel-width to the right, makes the panel visible at once
            // and opens the keyboard on the search box.
            TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            view.startAnimation(mHiddenAction);

            if (null != mLlSearch) {
                view.setVisibility(View.VISIBLE);
            }
            if (null != mEtKeyWord) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View v) {
        // Hides the soft keyboard for the window that v is attached to.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
