/*
 * Shows one tab per education category that the presenter returns. Each tab is an
 * NcEductionFragment given its category and committee ids, and a loading, content or empty state
 * wraps the tabs. The search button is hidden until tabs are built. Pressing it slides a search
 * bar in from the right. The keyboard's search action opens NcSearchActivity with the typed
 * keyword and mCommittee_id, which initTab sets.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.system.KeyboardUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.NcEductionTypeBean;
import com.meltenex.qhzgyz.common.adapter.VpTitleAdapter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.fragment.NcEductionFragment;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcEductionTypePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcEductionTypeView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = NcEductionTypePresenter.class)
public class NcEductionActivity extends BaseMvpActivity<NcEductionTypePresenter> implements NcEductionTypeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_nc_education)
    TabLayout mTabLayout;
    @BindView(R.id.vp_nc_education)
    ViewPager mViewPager;
    @BindView(R.id.sfl_nc_education)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_nc_education_search)
    LinearLayout mLlSearch;
    @BindView(R.id.et_nc_education_search)
    EditText mEtKeyWord;

    private NcEductionTypePresenter mNcEductionTypePresenter;

    /**
     * Tab titles, kept in the same order as mFragmentList so that title i labels page i.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    /**
     * Starts empty and is overwritten for each category in initTab, so it ends up holding the last
     * category's committee id. It is also the value passed to the search screen.
     */
    private String mCommittee_id = "";

    @Override
    public void init() {
        // The loading state stays until getTypeSuccess or getTypeFail switches it to content or
        // empty.
        mStatefulLayout.showLoading();

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Hidden until initTab has built tabs. An empty or failed category load therefore never
        // offers search.
        mTvRight.setVisibility(View.GONE);

        mTvTitle.setText("专题教育");

        mNcEductionTypePresenter = getPresenter();
        mNcEductionTypePresenter.getType();

        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Rejects an empty field, and also text that StringUtils.isBlank treats as
                        // blank. Returning true consumes the action, so nothing is launched.
                        if (TextUtils.isEmpty(mEtKeyWord.getText()) || StringUtils.isBlank(mEtKeyWord.getText().toString())) {
                            ToastYcUtils.showRoundRectToast("请输入搜索内容");
                            return true;
                        }

                        hideKeyboard(mEtKeyWord);

                        String keyWork = mEtKeyWord.getText().toString();
                        Intent it = new Intent(NcEductionActivity.this, NcSearchActivity.class);
                        it.putExtra("act_type", "nc_education");
                        it.putExtra("act_title", "专题教育");
                        it.putExtra("act_keyword", keyWork);
                        it.putExtra("act_value", mCommittee_id);
                        startActivity(it);
                        return true;
                }
                // Other editor actions return false and keep their default handling.
                return false;
            }
        });
    }

    @Override
    public void getTypeSuccess(Response<List<NcEductionTypeBean>> response) {
        mFragmentList.clear();
        mTitleList.clear();
        // A null or empty category list shows the empty state and leaves the pager without an
        // adapter.
        if (response.getData() == null || response.getData().size() <= 0) {
            showStateLayout(false, "暂无信息");
            return;
        }

        initTab(response.getData());
    }

    @Override
    public void getTypeFail(ApiException e) {
        // A failed load shows the exception's display message in the empty state.
        showStateLayout(false, e.getDisplayMessage());
    }

    private void initTab(List<NcEductionTypeBean> typeBean) {
        mFragmentList.clear();
        mTitleList.clear();

        // Each category gets its own fragment with its ids in the arguments bundle.
        for (NcEductionTypeBean temp : typeBean) {
            NcEductionFragment ncEductionFragment = new NcEductionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", temp.getId());
            mCommittee_id = temp.getCommittee_id();
            bundle.putString("committee_id", mCommittee_id);
            bundle.putString("intent_title", "");
            ncEductionFragment.setArguments(bundle);
            mTitleList.add(temp.getEducation_name());
            mFragmentList.add(ncEductionFragment);
        }

        // Four or fewer tabs share the width. Five or more scroll; for example, 3 categories give
        // fixed tabs and 6 give scrollable ones.
        if (mTitleList.size() <= 4) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        mViewPager.setAdapter(new VpTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // The tabs take their labels from the adapter, which holds mTitleList.
        mTabLayout.setupWithViewPager(mViewPager);

        mTvRight.setVisibility(View.VISIBLE);
        showStateLayout(true, "");
    }

    /**
     * true shows the content and false shows the empty state with the given message. The null
     * check covers calls made after the views have been unbound.
     */
    private void showStateLayout(boolean mType, String mStringRes) {
        if (mStatefulLayout != null) {
            if (mType) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(mStringRes);
            }
        }
    }

    /**
     * The search button and the search bar's back button both toggle the search bar and clear the
     * keyword first. Only the back button also hides the keyboard.
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.nc_education_search_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                mEtKeyWord.setText("");
                showSearchAnimation(mLlSearch);
                break;
            case R.id.nc_education_search_back:
                mEtKeyWord.setText("");
                hideKeyboard(mEtKeyWord);
                showSearchAnimation(mLlSearch);
                break;
        }
    }

    /**
     * If the bar is visible, it slides right by one full width of itself (RELATIVE_TO_SELF 1.0)
     * over 500 ms and is set to GONE when that ends. Otherwise it is made visible, slides in from
     * that same offset to 0, and the keyboard opens for the field.
     */
    private void showSearchAnimation(final View searchLayout) {
        if (searchLayout.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            searchLayout.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The animation can end after the views are unbound, so the field is checked
                    // before use.
                    if (mLlSearch != null) {
                        mLlSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            searchLayout.startAnimation(translateAnimation);
            if (mLlSearch != null) {
                searchLayout.setVisibility(View.VISIBLE);
            }

            if (mEtKeyWord != null) {
                KeyboardUtils.showSoftInput(mEtKeyWord);
            }
        }
    }

    /**
     * Hides the keyboard for the window that holds v.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_education;
    }
}
