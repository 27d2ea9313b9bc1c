/*
 * Shows one news section as a set of tabs, one per category the server returns. init picks the
 * screen title and which presenter request to make from the "type" intent extra. The presenter
 * answers through getTabSuccess or getTabFail. On success, initTab builds one PartyNewFragment per
 * category and binds the fragments to the ViewPager and SlidingTabLayout. The StatefulLayout shows
 * loading until one of those callbacks replaces it with the content or an empty message.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyNewCategoryBean;
import com.meltenex.qhzgyz.common.adapter.VpAdapter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.fragment.PartyNewFragment;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyNewPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyNewView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PartyNewPresenter.class)
public class PartyNewsListActivity extends BaseMvpActivity<PartyNewPresenter> implements PartyNewView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_party_news_list)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_party_news_list)
    ViewPager mViewPager;
    @BindView(R.id.srl_party_news_list)
    StatefulLayout mStatefulLayout;
    /**
     * Taken from getPresenter in init, before any tab request is sent; every later presenter call
     * goes through this field.
     */
    private PartyNewPresenter mPartyNewPresenter;
    /**
     * The raw "type" extra. It is reused for each fragment's arguments and for the search intent,
     * so tabs and search stay in the same section; it is null when the extra is absent.
     */
    private String mType;

    /**
     * Parallel to mFragmentList: the title at index i labels the fragment at index i, so both
     * lists are only ever cleared and filled together in initTab.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_party_news_list;
    }

    @Override
    public void init() {
        // Loading is shown first because nothing else fills the screen until a tab callback
        // arrives.
        mStatefulLayout.showLoading();
        mPartyNewPresenter = getPresenter();
        //设置右上搜索图标
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_gray_search);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

        // Four known types each set a title and send a different tab request. Any other value,
        // including a missing extra, sends no request, so the layout stays in its loading state.
        mType = getIntent().getStringExtra("type");
        if ("party_news".equals(mType)) {
            mTvTitle.setText("党政要闻");
            mPartyNewPresenter.getPartyTab();
        } else if ("education".equals(mType)) {
            mTvTitle.setText("专题教育");
            mPartyNewPresenter.getPartyEducationTab();
        } else if ("not".equals(mType)) {
            mTvTitle.setText("通知公告");
            mPartyNewPresenter.getPartyNotTab();

        } else if ("policy".equals(mType)) {
            mTvTitle.setText("政策法规");
            mPartyNewPresenter.getPartyPolicyTab();
        }

    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent = new Intent(this, PartNewSearchActivity.class);
                // The search screen receives the same type, so it searches within the section
                // being viewed.
                intent.putExtra("type", mType);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void getTabSuccess(Response<List<PartyNewCategoryBean>> response) {
        // Only a null list shows the empty message. An empty list still goes to initTab, which
        // shows content with zero tabs.
        if (response.getData() != null) {
            initTab(response.getData());
        } else {
            showStateLayout(false, "暂无数据");
        }

    }

    @Override
    public void getTabFail(ApiException apiException) {
        // A failed request replaces the loading view with the error's display message in the empty
        // state.
        showStateLayout(false, apiException.getDisplayMessage());
    }

    private void initTab(List<PartyNewCategoryBean> categoryBeanList) {
        // Clearing first keeps titles and fragments in step if a second success callback rebuilds
        // the tabs.
        mFragmentList.clear();
        mTitleList.clear();
        for (PartyNewCategoryBean categoryBean : categoryBeanList) {
            mTitleList.add(categoryBean.getGovern_name());

            PartyNewFragment fragment = new PartyNewFragment();
            Bundle bundle = new Bundle();
            // govern_title is always passed empty. category_id selects which category's list the
            // fragment loads, and type keeps it in this section.
            bundle.putString("govern_title", "");
            bundle.putString("category_id", categoryBean.getId());
            bundle.putString("type", mType);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // For three categories this gives an array of length 3 in server order, matching adapter
        // positions 0 to 2.
        String[] stringsTitle = new String[mTitleList.size()];
        mTitleList.toArray(stringsTitle);
        // The adapter must be on the pager before setViewPager, because the tab layout pairs its
        // titles with the pager's pages.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        //绑定VP
        mTabLayout.setViewPager(mViewPager, stringsTitle);
        showStateLayout(true, "");
    }

    private void showStateLayout(boolean isShow, String emptyString) {
        // The guard covers a callback that arrives after unbind has set the bound views to null.
        if (mStatefulLayout != null) {
            if (isShow) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(emptyString);
            }
        }
    }
}
