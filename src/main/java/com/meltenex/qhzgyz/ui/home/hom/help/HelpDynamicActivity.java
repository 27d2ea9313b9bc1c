/*
 * Shows help categories as tabs, with one HelpDynamicFragment per category in a pager underneath.
 * init reads the "type" extra to pick the title and which tab list the presenter requests, and the
 * presenter answers through getTabSuccess or getTabFail. On success, initTab builds matching title
 * and fragment lists and hands them to the pager. The StatefulLayout moves from loading to
 * content, or to an empty message when there is no data or the request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hepler.HelpeCategoryBean;
import com.meltenex.qhzgyz.common.adapter.VpTitleAdapter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.fragment.HelpDynamicFragment;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.HelpDynamicPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpDynamicView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：帮助页面===》分类标签的动态信息
 */
@CreatePresenter(presenter = HelpDynamicPresenter.class)
public class HelpDynamicActivity extends BaseMvpActivity<HelpDynamicPresenter> implements HelpDynamicView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_help_dynamic)
    TabLayout mTabLayout;
    @BindView(R.id.vp_help_dynamic)
    ViewPager mViewPager;

    @BindView(R.id.sfl_help_dynamic)
    StatefulLayout mStatefulLayout;
    /**
     * Titles and fragments are filled in the same loop, so index i of each list belongs to the
     * same category.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    private HelpDynamicPresenter mHelpDynamicPresenter;
    /**
     * Kept from the intent so that every fragment receives the same type as this screen.
     */
    private String mType;

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mHelpDynamicPresenter = getPresenter();

        // Only "dynamics" and "not" start a request. Any other or missing value leaves the title
        // unset and makes no request, so the loading state stays shown.
        mType = getIntent().getStringExtra("type");
        if ("dynamics".equals(mType)) {
            mTvTitle.setText("扶贫动态");
            mHelpDynamicPresenter.getHelpDynamicTab();
        } else if ("not".equals(mType)) {
            mTvTitle.setText("通知公告");
            mHelpDynamicPresenter.getHelpNotTab();
        }
    }

    @Override
    public void getTabSuccess(Response<List<HelpeCategoryBean>> response) {
        // A null or empty category list is shown as the empty state with a no-information message
        // instead of an empty pager.
        if (null != response.getData() && response.getData().size() > 0) {
            initTab(response.getData());
        } else {
            showStateLayout(false, "暂无信息");
        }
    }

    @Override
    public void getTabFail(ApiException e) {
        // The failure text shown is the ApiException's getDisplayMessage.
        showStateLayout(false, e.getDisplayMessage());
    }

    private void initTab(List<HelpeCategoryBean> list) {
        // Both lists are cleared first, so a repeated success rebuilds the tabs instead of
        // appending duplicates.
        mFragmentList.clear();
        mTitleList.clear();

        for (HelpeCategoryBean helpeCategoryBean : list) {

            mTitleList.add(helpeCategoryBean.getGovern_name());
            HelpDynamicFragment helpDynamicFragment = new HelpDynamicFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own category_id, plus this screen's type, as arguments.
            bundle.putString("category_id", helpeCategoryBean.getId());
            bundle.putString("type", mType);
            helpDynamicFragment.setArguments(bundle);
            mFragmentList.add(helpDynamicFragment);
        }

        // Four or fewer tabs are laid out fixed across the bar, and more scroll, e.g. 4 categories
        // give MODE_FIXED and 5 give MODE_SCROLLABLE.
        if (mTitleList.size() <= 4) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        VpTitleAdapter vpTitleAdapter = new VpTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mViewPager.setAdapter(vpTitleAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        showStateLayout(true, "");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_help_dynamic;
    }


    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    private void showStateLayout(boolean isContent, String msg) {
        // unbind sets mStatefulLayout to null, so a presenter callback that arrives after
        // unbinding just skips the state change.
        if (null != mStatefulLayout) {
            if (isContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }
}
