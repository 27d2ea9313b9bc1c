/*
 * Shows community activities in three swipeable tabs. init builds one CommunityFragment per title
 * and passes its 1-based position as the "index" string argument. It puts the fragments in a
 * ViewPager and hands the pager and the title array to the tab strip, so page k-1 shows
 * mTitles[k-1] over the fragment for index k.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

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
import com.meltenex.qhzgyz.ui.home.hom.community.fragment.CommunityFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动：one CommunityFragment page per activity status, in the order of mTitles.
 */
public class CommunityActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_community)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_community)
    ViewPager mViewPager;

    /**
     * Filled once in init. Its order is the page order that the tab titles line up with.
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    // Activity status "1", "2" and "3", the codes the activity rows colour by.
    private final String[] mTitles = {"进行中", "未开始", "已结束"};

    @Override
    protected int getContentView() {
        return R.layout.activity_community;
    }

    @Override
    public void init() {
        mTvTitle.setText("社区活动");
        // Starts at 1, not 0: page 0 gets "1", page 1 gets "2", and page 2 gets "3".
        for (int i = 1; i <= mTitles.length; i++) {
            CommunityFragment fragment = new CommunityFragment();
            Bundle bundle = new Bundle();
            // CommunityFragment reads "index" with getString.
            bundle.putString("index", "" + i);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        // The pager gets its adapter first. The tab strip is then attached to that pager with one
        // title per page.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
