/*
 * Shows the user's coupons in three swipeable tabs, one ShopMeCouponFragment per tab. A title-bar
 * button leads to VoucherCenterActivity. init fills the pager from mFragmentList and then hands
 * both the pager and mTitles to the tab strip, so the order of the list and the order of the
 * titles must match.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.content.Intent;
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
import com.meltenex.qhzgyz.ui.home.me.coupon.VoucherCenterActivity;
import com.meltenex.qhzgyz.ui.shop.fragment.ShopMeCouponFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：优惠券页面
 **/
public class ShopMeCouponActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_m_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_m_order)
    ViewPager mViewPager;

    /**
     * Filled only by init, in tab order.
     */
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    /**
     * The title at index k labels the fragment that init builds with status k+1. For example,
     * index 0 pairs with status "1".
     */
    private final String[] mTitles = {"未使用", "已使用", "已过期"};

    @Override
    protected int getContentView() {
        return R.layout.activity_m_order;
    }

    @Override
    public void init() {
        mTvRight.setText("领劵中心");

        mTvTitle.setText("优惠券");

        // Builds fragments with status "1", "2" and "3", passed as strings through the argument
        // Bundle. The loop count must stay equal to mTitles.length so that every title has a page.
        for (int i = 1; i < 4; i++) {
            ShopMeCouponFragment mMOrderFragment = new ShopMeCouponFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", i + "");
            mMOrderFragment.setArguments(bundle);
            mFragmentList.add(mMOrderFragment);
        }

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));

        mTabLayout.setViewPager(mViewPager,mTitles);
    }


    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {

        // Only common_back and common_right are bound to this method. Any other id reaches default
        // and does nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                startActivity(new Intent(this, VoucherCenterActivity.class));
                break;
            default:
                break;
        }
    }

}
