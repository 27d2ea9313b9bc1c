/*
 * Shows a merchant's orders as three tabs backed by one MOrderFragment each. The fragments differ
 * only in their "status" argument and all receive the same merchant_id from the launching intent.
 * VpAdapter feeds them to the ViewPager, and SlidingTabLayout labels the pages with mTitleList in
 * the same order.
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
import com.meltenex.qhzgyz.ui.merchant.fragment.MOrderFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MOrderActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_m_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_m_order)
    ViewPager mViewPager;

    /**
     * Tab order sets each fragment's status code: the index plus one.
     */
    private String[] mTitleList = {"待接单", "已接单", "已完成"};
    /**
     * Filled once in init(); its order must match mTitleList for the tab labels to line up with
     * the pages.
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    private String mMerchant_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_m_order;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的订单");
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // every fragment.
        mMerchant_id = getIntent().getStringExtra("merchant_id");
        for (int i = 0; i < mTitleList.length; i++) {
            Bundle bundle = new Bundle();
            // Status is the one-based tab index as text. For example, the third tab "已完成" has i =
            // 2 and gets "3".
            bundle.putString("status", (i + 1) + "");
            bundle.putString("merchant_id", mMerchant_id);

            MOrderFragment mOrderFragment = new MOrderFragment();
            mOrderFragment.setArguments(bundle);
            mFragmentList.add(mOrderFragment);
        }
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        // Titles are passed explicitly, so the tab count comes from mTitleList, which has the same
        // three entries as the fragment list.
        mTabLayout.setViewPager(mViewPager, mTitleList);
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back: { //返回
                finish();
            }
            break;
        }
    }
}
