/*
 * Shows the user's coupons as three swipeable tabs under a titled header. init builds one
 * CouponFragment per status value "1" to "3", passing each its value in a Bundle under "status".
 * It hands the fragments to VpAdapter on the ViewPager, then links the SlidingTabLayout to that
 * pager with mTitles. The header's back view closes the screen and its right-hand text opens
 * VoucherCenterActivity.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon;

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
import com.meltenex.qhzgyz.ui.home.me.coupon.fragment.CouponFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//优惠券
public class MyCouponActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;

    @BindView(R.id.tab_m_order)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_m_order)
    ViewPager mViewPager;
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();
    /**
     * The tab titles follow fragment order, so mTitles[0] labels the fragment built with status
     * "1". The trailing comma adds no fourth element.
     */
    private final String[] mTitles = {"未使用", "已使用", "已过期",};

    @Override
    public void init() {
        mTvRight.setText("领劵中心");
        mTvTitle.setText("优惠券");

        // The loop runs for i = 1, 2 and 3, giving three pages. This count must stay equal to the
        // length of mTitles, because the tab layout pairs each title with a page.
        for (int i = 1; i < 4; i++) {
            CouponFragment fragment = new CouponFragment();
            Bundle args = new Bundle();
            args.putString("status", "" + i);
            fragment.setArguments(args);
            mFragmentList.add(fragment);
        }

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        // This runs after the pager already has its adapter and pages.
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @Override
    protected int getContentView() {
        // The layout must contain common_title, common_right, tab_m_order, vp_m_order and
        // common_back, because binding each one is required.
        return R.layout.activity_m_order;
    }

    /**
     * Both views route to this one handler, which tells them apart by view id.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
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
