/*
 * Shows a screen with three swipeable tabs, one MerchantReturnFragment per title, each given its
 * tab index and the merchant to load for. The merchant id comes from the launching intent and is
 * passed to every fragment unchanged, even when the extra is absent.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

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
import com.meltenex.qhzgyz.ui.home.hom.merchant.fragment.MerchantReturnFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：退款审核
 */

public class MerchantReturnActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.tab_merchant_order)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.vp_merchant_order)
    ViewPager mViewPager;

    /**
     * The array length sets the number of fragments, so titles and pages stay matched one to one.
     */
    private String[] mTitleList = {"待审核", "待退款", "已完成"};
    private String mMerchant_id;

    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    @Override
    public void init() {
        mTvTitle.setText("退款审核");
        mMerchant_id = getIntent().getStringExtra("merchant_id");

        for (int i = 0; i < mTitleList.length; i++) {
            Bundle bundle = new Bundle();
            // Indexes are 1-based strings: the first title gets "1" and the last gets "3".
            bundle.putString("index", "" + (i + 1));
            bundle.putString("merchant_id", mMerchant_id);
            MerchantReturnFragment merchantReturnFragment = new MerchantReturnFragment();
            merchantReturnFragment.setArguments(bundle);
            mFragmentList.add(merchantReturnFragment);
        }

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragmentList));
        // The tab strip is attached after the pager has its adapter, using the same titles the
        // fragments were built from.
        mTabLayout.setViewPager(mViewPager, mTitleList);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_order;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back view is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.common_back://返回
                finish();
                break;
            default:
                break;
        }
    }

}
