/*
 * Shows a paged, searchable list of notices and opens a tapped notice in ShareWebPageActivity. A
 * pull-to-refresh or a search calls onRefresh, which resets pageIndex to 1 and captures the
 * keyword. A load-more calls onLoadmore, which requests the next page with that same keyword. The
 * presenter answers through getListSuccess or getListFail. Both go through refreshLayout, which
 * replaces or appends rows in the shared mList and ends the refresh animations. The search bar
 * slides in and out from the title's right button, and the list reloads when the bar is closed.
 */
package com.meltenex.qhzgyz.ui.nc;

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

/**
 * 通知公告
 */
@CreatePresenter(presenter = NcNoticePresenter.class)
public class NcNoticeActivity extends BaseMvpActivity<NcNoticePresenter> implements NcNoticeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;
    @BindView(R.id.rv_nc_notice)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_nc_notice_search)
    LinearLayout mLlSearch;
    @BindView(R.id.srl_nc_notice)
    SmartRefreshLayout mSmartRefreshLayout;
    private NcNoticeAdapter mAdapter;
    /**
     * Backing list handed to the adapter; refreshLayout changes it in place, so the adapter must
     * never get a different list instance.
     */
    private List<NcNoticeBean> mList = new ArrayList<>();
    /**
     * 1-based page number sent to the presenter as a string; page 1 means the list is rebuilt from
     * scratch.
     */
    private int pageIndex = 1;
    private NcNoticePresenter mNcNoticePresenter;
    /**
     * Keyword captured at the last refresh and reused by every load-more, so typing without
     * searching does not change later pages.
     */
    private String mInputKeyword = "";//输入框的内容

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_notice;
    }

    @Override
    public void init() {
        mTvTitle.setText("通知公告");
        mNcNoticePresenter = getPresenter();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NcNoticeAdapter(R.layout.nc_notice_item, mList);
        // Shown by the adapter whenever mList is empty, including after a failed first page.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request and rolled back in getListFail, so a failed
                // load-more asks for the same page on the next attempt.
                pageIndex++;
                //获取数据
                mNcNoticePresenter.getNoticeList(pageIndex + "", mInputKeyword);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The keyword is read only here, so a new search takes effect only through a
                // refresh; blank or whitespace-only input becomes "", meaning no filter.
                pageIndex = 1;
                //获取公告列表
                mInputKeyword = mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText())
                        && StringUtils.isNotBlank(mEtKeyWord.getText().toString()) ? mEtKeyWord.getText().toString() : "";
                mNcNoticePresenter.getNoticeList(pageIndex + "", mInputKeyword);
            }
        });
        // Starts the first load as soon as the screen opens, through the same refresh path used by
        // searches.
        mSmartRefreshLayout.autoRefresh();


        mEtKeyWord.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            // Only the keyboard's search action is consumed; returning false for other actions
            // leaves them to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //1.关闭键盘
                hideKeyboard(mEtKeyWord);
                //2.获取数据
                mSmartRefreshLayout.autoRefresh();
                flag = true;
            }
            return flag;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click position outside the current data, which can happen while the
            // list is being replaced.
            if( mList.size() > position){
                //展示详情
                NcNoticeBean ncNoticeBean = mList.get(position);
                Intent intent = new Intent(this, ShareWebPageActivity.class);
                intent.putExtra("web_title", "通知公告");
                intent.putExtra("web_share_desc", ncNoticeBean.getAuthor());
                intent.putExtra("web_share_title", ncNoticeBean.getTitle());
                // The detail page is a web page whose address is built from the notice id; the
                // author and title are passed for sharing.
                intent.putExtra("web_url", UserDataManager.getWebShareUrl("nc_notice", ncNoticeBean.getId()));
               startActivity(intent);
            }
        });
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // Clears any previous keyword before the bar is toggled; the list is not reloaded
                // here, so earlier results stay until the next refresh.
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            case R.id.common_search_back:
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                // Reloads with the now-empty keyword, so closing search restores the unfiltered
                // list from page 1.
                mSmartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<NcNoticeBean>> response) {
        // A missing data object or list becomes an empty list, so refreshLayout still runs and the
        // refresh animation is always finished.
        List<NcNoticeBean> list = new ArrayList<>();
        if( response.getData() != null
                && response.getData().getList() != null ){
            list = response.getData().getList();
        }
        refreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        // Runs before pageIndex is rolled back. A failed first page therefore clears the list and
        // shows the empty view, while a failed page 3 keeps the rows already shown and returns
        // pageIndex to 2.
        refreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void refreshLayout(List<NcNoticeBean> list) {
        // Page 1 replaces the rows and later pages append. For example, 10 rows on page 1 plus 10
        // from a load-more gives 20 rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            // Both are finished because this method cannot tell whether a refresh or a load-more
            // started the request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 显示或者隐藏搜索框的动画
     */
    private void showSearchAnimation(final View view) {
        // Toggles the bar. A visible bar slides right by its own width and is hidden afterwards; a
        // hidden bar slides back in from the right and opens the keyboard.
        if (view.getVisibility() == View.VISIBLE) {
            TranslateAnimation mHideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mHideAction.setDuration(500);
            view.startAnimation(mHideAction);
            mHideAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mLlSearch != null) {
                        // Set to GONE only when the slide ends, so the bar stays on screen while
                        // it moves out.
                        mLlSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            TranslateAnimation mHideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mHideAction.setDuration(500);
            view.startAnimation(mHideAction);
            if (mLlSearch != null) {
                // Made visible at once so the slide-in animation can be seen.
                view.setVisibility(View.VISIBLE);
            }
            if (mEtKeyWord != null) {
                //弹出键盘
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    /**
     * 收起键盘
     *
     * @param view
     */
    private void hideKeyboard(View view) {
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
