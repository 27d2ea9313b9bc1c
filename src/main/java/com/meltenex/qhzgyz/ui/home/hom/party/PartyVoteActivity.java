/*
 * Vote and survey screen with three tabs, each a PartyVoteFragment told which tab it is through a
 * "type" argument. init sets the title and builds the tabs. The ViewPager holds the fragments
 * through VpAdapter, and SlidingTabLayout takes its labels from mTitles, so both follow the same
 * order.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.common.adapter.VpAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.fragment.PartyVoteFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <h2>投票调研</h2>
 */
public class PartyVoteActivity extends BaseMvpActivity {

    @BindView(R.id.vp_party_vote)
    ViewPager mViewPager;
    @BindView(R.id.tab_party_vote)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    /**
     * Fragments in tab order; the fragment at index i belongs to mTitles[i].
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    /**
     * This order decides each tab's type value: the first tab gets "1", the second "2" and the
     * third "3".
     */
    private final String[] mTitles = {"进行中", "未开始", "已结束"};

    @Override
    protected int getContentView() {
        return R.layout.activity_party_vote_list;
    }

    @Override
    public void init() {
        mTvTitle.setText("投票调研");
        initTab();
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            PartyVoteFragment mFragment = new PartyVoteFragment();
            Bundle mBundle = new Bundle();
            // The type is a 1-based string: i = 0 gives "1" and i = 2 gives "3".
            mBundle.putString("type", "" + (i + 1));
            mFragment.setArguments(mBundle);
            mFragmentList.add(mFragment);
        }
        // The adapter is attached before the tab strip is bound to the pager. The titles come from
        // mTitles, not from the adapter.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }
}
