/*
 * Shows the feedback history as two swipeable tabs, each a MyIdeaFragment listing entries of one
 * status. init builds the fragments, gives them to a VpAdapter on the ViewPager, and then attaches
 * the tab strip with mTitles, so fragment order and title order must match. The back button in the
 * shared title bar closes the screen.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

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
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class IdeaHistoryActivity extends BaseMvpActivity {

    @BindView(R.id.tab_m_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.vp_m_order)
    ViewPager mViewPager;
    /**
     * Filled once in init. The entry at index i is the page shown under mTitles[i].
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    private final String[] mTitles = {"意见", "投诉"};

    @Override
    protected int getContentView() {
        return R.layout.activity_m_order;
    }

    @Override
    public void init() {
        mTvTitle.setText("历史记录");
        // status "2" = suggestions, "1" = complaints, in the order of mTitles
        for (int i = 2; i > 0; i--) {
            MyIdeaFragment fragment = new MyIdeaFragment();
            Bundle bundle = new Bundle();
            // The loop counts down, so the first fragment gets "2" and the second gets "1".
            bundle.putString("status", "" + i);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        // This runs after setAdapter, so both pages are already on the pager when the two tab
        // labels are attached.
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
