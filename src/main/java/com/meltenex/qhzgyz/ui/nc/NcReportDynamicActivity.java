/*
 * Shows a searchable, paged list of report notices for one project, taken from the "project_id"
 * intent extra, and opens a shared web page when an item is tapped. The pull-to-refresh layout
 * drives all loading. Its refresh callback restarts at page 1 with the current search text, and
 * its load-more callback asks for the next page with the keyword captured at the last refresh. The
 * presenter answers through getListSuccess or getListFail, and both go through refreshLayout. That
 * method replaces the list on page 1 and appends to it otherwise, so pageIndex ties each request
 * to how its reply is merged.
 */
package com.meltenex.qhzgyz.ui.nc;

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
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcNoticeAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcNoticePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcNoticeView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {NcNoticePresenter.class})
public class NcReportDynamicActivity extends BaseMvpActivity<NcNoticePresenter> implements NcNoticeView {
    // 1-based page number sent to the presenter as a string; each refresh resets it to 1 and
    // load-more advances it.
    private int pageIndex = 1;
    // Keyword for the current result set; only onRefresh sets it, so text typed after the last
    // refresh does not change load-more pages.
    private String mInputKeyword = "";
    private NcNoticeAdapter mAdapter;
    private List<NcNoticeBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_notice;
    }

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

    private NcNoticePresenter mNcNoticePresenter;

    @Override
    public void init() {
        // Final so the listeners can capture it; if the extra is absent, null is passed to every
        // request.
        final String project_id = getIntent().getStringExtra("project_id");
        mTvTitle.setText("举报动态");
        mNcNoticePresenter = getPresenter();

        // Puts the search icon on the title bar's right-hand view, whose click opens the search
        // bar in viewOnclik.
        Drawable mRight = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mRight, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NcNoticeAdapter(R.layout.nc_notice_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail, so a failed
                // load-more asks for the same page on the next attempt.
                pageIndex++;
                mNcNoticePresenter.getReportDynamicList(pageIndex + "", mInputKeyword,project_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes refreshLayout clear the old items when the reply
                // arrives.
                pageIndex = 1;
                // Uses the search box text only when it is non-empty and not blank: "   " becomes
                // "", while " abc" is kept untrimmed.
                mInputKeyword = (mEtKeyWord != null
                        && !TextUtils.isEmpty(mEtKeyWord.getText())
                        && StringUtils.isNotBlank(mEtKeyWord.getText().toString()))
                        ? mEtKeyWord.getText().toString() : "";
                mNcNoticePresenter.getReportDynamicList(pageIndex + "", mInputKeyword,project_id);
            }
        });
        // init makes no direct presenter call; the first load starts here through the refresh
        // callbacks, which is why the listener is set above.
        mSmartRefreshLayout.autoRefresh();
        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. onRefresh reads the box again, so
                // submitting here applies the new keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEtKeyWord);
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the tapped notice, with its title and author as share
                // text and a URL built from the "report_dynamic" type and the item id.
                if (mList.size() > 0) {
                    NcNoticeBean mItemBean = mList.get(position);
                    Intent intent = new Intent(NcReportDynamicActivity.this, ShareWebPageActivity.class);
                    intent.putExtra("web_title", "举报动态详情");
                    intent.putExtra("web_share_desc", mItemBean.getAuthor());
                    intent.putExtra("web_share_title", mItemBean.getTitle());
                    intent.putExtra("web_url", UserDataManager.getWebShareUrl("report_dynamic", mItemBean.getId()));
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.common_back, R.id.common_right,R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // Clears the old text and toggles the search bar; nothing is reloaded until a search
            // is submitted.
            case R.id.common_right:
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            // Clearing the box before the refresh means onRefresh sends an empty keyword,
            // reloading the unfiltered list.
            case R.id.common_search_back:
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<NcNoticeBean>> response) {
        // A missing data body or list counts as an empty page, so the refresh and load-more
        // indicators are still finished.
        refreshLayout(response.getData() != null && response.getData().getList() != null ?
                response.getData().getList() : new ArrayList<NcNoticeBean>());
    }

    @Override
    public void getListFail(ApiException error) {
        // refreshLayout must run before the rollback. On a failed page 2, pageIndex is still 2, so
        // the shown items are kept; decrementing first would make it 1 and clear them. A failed
        // page 1 leaves the list empty.
        refreshLayout(new ArrayList<NcNoticeBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    // Merges a reply by page: page 1 replaces the contents, while on page 3 ten new items join the
    // 20 already shown, giving 30. Both indicators are finished on every reply, whichever of them
    // started the request.
    private void refreshLayout(List<NcNoticeBean> mList) {
        if (pageIndex == 1) {
            this.mList.clear();
        }
        if(mList != null) {
            this.mList.addAll(mList);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The view binding's unbind nulls this field, so a reply arriving afterwards skips it.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    // Toggles the search bar by its current visibility. Hiding slides it right by its own width
    // over 500 ms and sets GONE only when the animation ends, so it stays visible while sliding.
    // Showing makes it visible at once, slides it in from the right and raises the keyboard on the
    // search box.
    private void showSearchAnimation(final View mView) {
        if (mView.getVisibility() == View.VISIBLE) {
            TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            mHiddenAction.setDuration(500);
            mView.startAnimation(mHiddenAction);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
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
            TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
            mShowAction.setDuration(500);
            mView.startAnimation(mShowAction);
            if (mLlSearch != null) {
                mView.setVisibility(View.VISIBLE);
            }
            if (mEtKeyWord != null) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    private void hideKeyboard(View mView) {
        // Uses the given view's window token, so the view must be attached for the keyboard to
        // close.
        InputMethodManager imm = (InputMethodManager) mView.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

}
