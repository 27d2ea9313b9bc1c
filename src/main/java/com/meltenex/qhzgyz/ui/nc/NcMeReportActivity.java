/*
 * Shows the user's own reports as a paged, pull-to-refresh list with a slide-in keyword search
 * bar, and opens a detail screen for a tapped report. init wires up the list, the refresh and
 * load-more listener and the search box, then calls autoRefresh so the first page loads at once.
 * Each load asks the presenter for the page in pageIndex with the keyword in mInputKeyword. The
 * presenter answers through getListSuccess or getListFail, and both hand a list to refreshLayout.
 * refreshLayout clears mList only when pageIndex is 1, so a refresh replaces the rows and a
 * load-more appends to them.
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
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcMeReportAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcMeReportPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcMeReportView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的举报
 */
@CreatePresenter(presenter = NcMeReportPresenter.class)
public class NcMeReportActivity extends BaseMvpActivity<NcMeReportPresenter> implements NcMeReportView {

    @BindView(R.id.rv_nc_notice)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_nc_notice)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.et_common_search)
    ClearEditText mEtKeyWord;

    @BindView(R.id.ll_nc_notice_search)
    LinearLayout mLlSearch;


    /**
     * Backing list shared with mAdapter. It is changed in place, so the adapter sees new rows
     * after notifyDataSetChanged without being handed a new list.
     */
    private List<NcMeReportBean> mList = new ArrayList<>();

    private NcMeReportAdapter mAdapter;

    private NcMeReportPresenter mNcMeReportPresenter;

    /**
     * Keyword sent with every request. It is read from the search box only on refresh, so
     * load-more pages keep the keyword of the last refresh even if the box was edited since.
     */
    private String mInputKeyword = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_notice;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的举报");
        mNcMeReportPresenter = getPresenter();

        // Puts the search icon at the right end of the title bar's right-hand text view, which
        // opens the search bar when clicked.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NcMeReportAdapter(mList);
        // The adapter shows this view while mList is empty, for example after a failed or empty
        // first load.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is bumped before the request and is rolled back in getListFail,
                // so a failed load-more retries that page next time.
                pageIndex++;
                mNcMeReportPresenter.getList(pageIndex + "" , mInputKeyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes refreshLayout drop the old
                // rows.
                pageIndex = 1;
                // Blank or whitespace-only input becomes an empty keyword; for example, "  " is
                // sent as "" and acts as no filter.
                mInputKeyword = mEtKeyWord != null && !TextUtils.isEmpty(mEtKeyWord.getText()) && StringUtils.isNotBlank(mEtKeyWord.getText().toString()) ? mEtKeyWord.getText().toString() : "";
                mNcMeReportPresenter.getList(pageIndex + "" , mInputKeyword);
            }
        });
        // Triggers onRefresh, which fetches page 1 with the current keyword.
        mSmartRefreshLayout.autoRefresh();


        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // lets the text view handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEtKeyWord);
                    //搜索功能在这里实现
                    mSmartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转举报详情
                if (mList.size() > 0) {
                    // Passes the tapped report's id under "r_id", the key NcMeReportInfoActivity
                    // reads to load the detail.
                    Intent intent = new Intent(NcMeReportActivity.this, NcMeReportInfoActivity.class);
                    intent.putExtra("r_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.common_back, R.id.common_right, R.id.common_search_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            // The box is cleared before the toggle, so an opened bar starts with no keyword.
            case R.id.common_right://搜索
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            // Closing the search bar clears the keyword and refreshes, so the list goes back to
            // the unfiltered page 1.
            case R.id.common_search_back:
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                mSmartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 分页
     */
    private int pageIndex = 1;

    @Override
    public void getListSuccess(Response<CommPage<NcMeReportBean>> response) {
        // A missing data object or list counts as an empty page, so refreshLayout still runs and
        // stops the refresh and load-more indicators.
        refreshLayout(response.getData() != null && response.getData().getList() != null ? response.getData().getList() : new ArrayList<>());
    }

    @Override
    public void getListFail(ApiException e) {
        // An empty list still clears the rows when on page 1 and ends the indicators. On a later
        // page the rows already shown stay.
        refreshLayout(new ArrayList<>());
        // Page 1 is left as is, so pageIndex never drops below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * 刷新内容
     * @param list
     */
    private void refreshLayout(List<NcMeReportBean> list) {
        // Page 1 means a refresh, so old rows are dropped, and later pages append. For example,
        // page 1 with 10 rows and then page 2 with 10 rows gives 20 rows.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Both finish calls are made whatever started the load, so whichever indicator is running
        // is stopped.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 搜索布局动画
     *
     * @param v
     */
    private void showSearchAnimation(View v) {
        // Toggles the bar. A visible bar slides right by its own width and becomes GONE when the
        // animation ends. A hidden bar is made visible, slides in from the right, and the soft
        // keyboard is shown for the search box.
        if (v.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimationOut.setDuration(500);
            v.startAnimation(translateAnimationOut);

            translateAnimationOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // mLlSearch is set to null when the bindings are cleared, so the end callback
                    // checks it first.
                    if (mLlSearch != null)
                        mLlSearch.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            TranslateAnimation translateAnimationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimationIn.setDuration(500);
            v.startAnimation(translateAnimationIn);
            if (mLlSearch != null)
                v.setVisibility(View.VISIBLE);
            if (mEtKeyWord != null)
                KeyboardUtils.showSoftInput(mEtKeyWord);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param editText
     */
    private void hideKeyboard(View editText) {
        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
}
