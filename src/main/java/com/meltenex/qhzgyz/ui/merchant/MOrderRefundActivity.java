/*
 * Shows refund orders in a three-tab pager with one MOrderRefundFragment per tab. init builds the
 * fragments and gives each a "status" argument taken from its tab position. The back button closes
 * the screen.
 */
package com.meltenex.qhzgyz.ui.merchant;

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
import com.meltenex.qhzgyz.ui.merchant.fragment.MOrderRefundFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MOrderRefundActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_m_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_m_order)
    ViewPager mViewPager;

    /**
     * The position of each title fixes its status code: index 0 becomes "1", 1 becomes "2" and 2
     * becomes "3".
     */
    private String[] mTitleList = {"待审核", "待退款", "已完成"};
    /**
     * Filled in the same order as mTitleList, so pager page i matches tab title i.
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_m_order;
    }

    @Override
    public void init() {
        mTvTitle.setText("退款审核");

        for (int i = 0; i < mTitleList.length; i++) {
            Bundle bundle = new Bundle();
            // Status is passed as a string: for i = 2 it is "3".
            bundle.putString("status", (i + 1) + "");
            MOrderRefundFragment mOrderFragment = new MOrderRefundFragment();
            mOrderFragment.setArguments(bundle);
            mFragmentList.add(mOrderFragment);
        }
        // The pager gets its adapter first, then the tab layout is attached to that pager with the
        // matching titles.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        mTabLayout.setViewPager(mViewPager, mTitleList);
    }

    /**
     * Only the back view is routed here, so the switch has a single case.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
