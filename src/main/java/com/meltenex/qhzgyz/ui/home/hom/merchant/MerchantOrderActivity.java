/*
 * Shows a merchant's orders in three swipeable tabs. init reads merchant_id from the launching
 * intent and builds one MerchantOrderFragment per title, each given that id and its 1-based
 * position. It then hands the fragments to the pager and the titles to the tab strip.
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
import com.meltenex.qhzgyz.ui.home.hom.merchant.fragment.MerchantOrderFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧-（废弃）我的订单
 */

public class MerchantOrderActivity extends BaseMvpActivity {


    private String mMerchant_id;
    @BindView(R.id.tab_merchant_order)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.vp_merchant_order)
    ViewPager mViewPager;


    /**
     * Its length sets how many fragments init creates; title i pairs with the fragment at list
     * position i.
     */
    private String[] mTitleList = {"待接单","已接单","已完成"};

    private List<BaseMvpFragment> mFragmentList=new ArrayList<>();


    @Override
    public void init() {
        mTvTitle.setText("旧-（废弃）我的订单");

        // Null when the intent lacks this extra; it is passed to each fragment unchanged.
        mMerchant_id = getIntent().getStringExtra("merchant_id");




        for(int i=0;i<mTitleList.length;i++){

            Bundle bundle = new Bundle();
            // Position as a string: i = 0 gives "1", the last tab "3".
            bundle.putString("index",(i+1)+"");
            bundle.putString("merchant_id",mMerchant_id);
            MerchantOrderFragment fragment = new MerchantOrderFragment();
            fragment.setArguments(bundle);


            mFragmentList.add(fragment);

        }

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(),mFragmentList));
        mTabLayout.setViewPager(mViewPager,mTitleList);

    }


    /**
     * Only the back id is handled; any other id falls through the switch.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:

                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_order;
    }
}
