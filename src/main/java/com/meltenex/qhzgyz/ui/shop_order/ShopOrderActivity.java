/*
 * Hosts the "my orders" screen with one ShopOrderFragment per tab title, paged through a ViewPager
 * linked to a sliding tab bar. Each fragment is told its tab index as a "status" argument. The
 * caller picks the opening tab with an int "status" extra.
 */
package com.meltenex.qhzgyz.ui.shop_order;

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
import com.meltenex.qhzgyz.ui.shop_order.fragment.ShopOrderFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的订单列表
 */
public class ShopOrderActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_shop_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_shop_order)
    ViewPager mViewPager;
    /**
     * Tab order defines the status sent to each fragment: index 0 is all orders and index 4 is
     * awaiting review.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};

    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    @Override
    public void init() {
        mTvTitle.setText("我的订单");
        for (int i = 0, length = mTitles.length; i < length; i++) {
            ShopOrderFragment fragment = new ShopOrderFragment();
            Bundle bundle = new Bundle();
            // Status is passed as a string, so the third tab gets "2".
            bundle.putString("status", "" + i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
        // Defaults to the first tab; the value is expected to be a tab index from 0 to 4, matching
        // the status given to that tab's fragment.
        int tab = getIntent().getIntExtra("status", 0);
        mTabLayout.setCurrentTab(tab);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_order;
    }

    /**
     * 统一点击处理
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
