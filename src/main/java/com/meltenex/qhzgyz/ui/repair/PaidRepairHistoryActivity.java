/*
 * Shows the user's paid repair orders on two swipeable tabs, titled 未完成 and 已完成. init builds one
 * PaidRepairFragment per tab and passes it an "index" argument, then gives the list to a VpAdapter
 * and links the SlidingTabLayout to the pager. The tab titles line up with the fragments by
 * position.
 */
package com.meltenex.qhzgyz.ui.repair;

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
import com.meltenex.qhzgyz.ui.repair.fragment.PaidRepairFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PaidRepairHistoryActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_repair_history)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_repair_history)
    ViewPager mViewPager;

    /**
     * Filled only in init; the adapter reads pages from this list in order.
     */
    private List<BaseMvpFragment> mFragments = new ArrayList<>();
    /**
     * Position i of these titles labels fragment i in mFragments.
     */
    private final String[] mTitles = {"未完成", "已完成"};


    @Override
    protected int getContentView() {
        return R.layout.activity_repair_history;
    }

    @Override
    public void init() {
        mTvTitle.setText("有偿服务");
        // i runs over 1 and 2, so the first tab's fragment gets "index" "1" and the second gets
        // "2". The index is passed as a string, not an int.
        for (int i = 1; i < 3; i++) {
            PaidRepairFragment paidRepairFragment = new PaidRepairFragment();
            Bundle bundle = new Bundle();
            bundle.putString("index", i + "");
            paidRepairFragment.setArguments(bundle);
            mFragments.add(paidRepairFragment);
        }

        // The fragments must be in the list before the adapter is set, and the adapter must be set
        // before setViewPager, which reads the pager's pages.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
