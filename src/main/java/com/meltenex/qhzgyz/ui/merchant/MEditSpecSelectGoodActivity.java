/*
 * Lists merchant goods in a paged, pull-to-refresh list with an optional keyword search, and opens
 * the spec editor for a chosen good. Every load goes through the refresh layout's listener. A
 * refresh resets pageIndex to 1 and copies the search box into mInputKeyword. A load-more bumps
 * pageIndex and reuses that saved keyword, so text typed without refreshing does not affect later
 * pages. The presenter answers with getListSuccess or getListFail, and both end in refreshLayout,
 * which merges the results into mList and stops the spinners.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.app.Activity;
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
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品，编辑商品规格
 */
@CreatePresenter(presenter = MGoodPresenter.class)
public class MEditSpecSelectGoodActivity extends BaseMvpActivity<MGoodPresenter> implements MGoodView {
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
    //当前数据
    private List<MGoodBean> mList = new ArrayList<>();
    //适配器
    private MGoodAdapter mAdapter;
    //当前页
    private int pageIndex = 1;
    private MGoodPresenter mMGoodPresenter;
    /**
     * The keyword captured at the last refresh. Every load-more reuses it, so later pages match
     * the same search even if the box was edited since.
     */
    private String mInputKeyword = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_notice;
    }

    @Override
    public void init() {
        mTvTitle.setText("商品规格");
        // The listeners use this cached presenter. It is set before the autoRefresh at the end of
        // init fires the first request.
        mMGoodPresenter = getPresenter();
        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MGoodAdapter(R.layout.m_good_item, mList);
        // Tells the shared adapter which operation this screen is for; the only child click
        // handled here is the edit-spec button.
        mAdapter.setOperationType("edit_spec");
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefLoadListener());
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, and returning false lets other
                // actions take their default handling. The reload goes through autoRefresh rather
                // than the presenter, so onRefresh resets the page and reads the keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEtKeyWord);
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildOnclickListener());
        // Initial load: autoRefresh shows the refresh animation and fires onRefresh, which
        // requests page 1.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void getListSuccess(Response<CommPage<MGoodBean>> bean) {
        // Starts from an empty list, so a response with null data or a null page list still
        // reaches refreshLayout. That empties page 1 and stops the spinners.
        List<MGoodBean> list = new ArrayList<>();
        if (bean.getData() != null && bean.getData().getList() != null) {
            list = bean.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // A failure merges an empty list. This empties the screen when page 1 failed and leaves it
        // unchanged when a load-more failed.
        refreshLayout(new ArrayList<MGoodBean>());
        // Rolls back the increment from onLoadmore so the next load-more retries the same page.
        // For example, a failed page 3 sets pageIndex back to 2, and the next load-more asks for 3
        // again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * 刷新列表数据
     */
    private void refreshLayout(List<MGoodBean> newsBean) {
        // Only page 1 replaces the list; later pages append. pageIndex is not rolled back after an
        // empty load-more, so the next load-more asks for the following page.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (newsBean != null) {
            mList.addAll(newsBean);
        }
        // These fields become null once the views are unbound, so a late response does not touch
        // them.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (mSmartRefreshLayout != null) {
            // Both finish calls run, so whichever animation is active, refresh or load-more,
            // stops.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 按钮事件
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Clears the box, then toggles the search bar: showSearchAnimation hides it if visible
            // and shows it otherwise.
            case R.id.common_right:
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            // Closing search empties the box before refreshing, so onRefresh captures an empty
            // keyword and requests the unfiltered list again.
            case R.id.common_search_back:
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 刷新处理类
     */
    class OnRefLoadListener implements OnRefreshLoadmoreListener {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // Incremented before the request; getListFail undoes it if the request fails.
            pageIndex++;
            mMGoodPresenter.getList(pageIndex + "", mInputKeyword, "");
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageIndex = 1;
            // Text is used only if it is non-empty and not blank, so whitespace-only input such as
            // "  " becomes "".
            mInputKeyword =
                    mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText()) && StringUtils.isNotBlank(mEtKeyWord.getText().toString())
                            ? mEtKeyWord.getText().toString() : "";
            mMGoodPresenter.getList(pageIndex + "", mInputKeyword, "");
        }
    }

    /**
     * item里面按钮点击事件
     */
    class OnItemChildOnclickListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Ignores a position beyond mList, for example a click that arrives after a refresh
            // has cleared the list.
            if (mList.size() > position) {
                MGoodBean mGoodBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.rtv_m_good_item_edit_spec:
                        Intent intent = new Intent(MEditSpecSelectGoodActivity.this, MGoodSpecEditActivity.class);
                        // The spec editor receives the good's id under the "good_id" key.
                        intent.putExtra("good_id", mGoodBean.getId());
                        startActivity(intent);
                        break;
                }
            }
        }
    }


    /**
     * 显示或隐藏搜索栏动画
     */
    private void showSearchAnimation(final View view) {
        // A visible bar slides right by its own width over 500 ms. It is set GONE only when the
        // animation ends, so it stays drawn while moving.
        if (view.getVisibility() == View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mLlSearch != null) {
                        mLlSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // A hidden bar is made visible at once and slides in from one width to the right. The
            // soft keyboard is then opened on the search box.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            view.startAnimation(animation);
            if (mLlSearch != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (mEtKeyWord != null) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(View v) {
        // Hides the soft keyboard for the window that holds v, with no flags.
        InputMethodManager imm =
                (InputMethodManager)v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }

}
