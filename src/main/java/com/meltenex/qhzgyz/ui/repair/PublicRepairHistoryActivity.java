/*
 * Shows the repair history as two swipeable tabs. Each tab is a PublicRepairFragment that gets an
 * "index" argument, "1" or "2". A ViewPager pages the tabs and a SlidingTabLayout labels them from
 * mTitles.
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
import com.meltenex.qhzgyz.ui.repair.fragment.PublicRepairFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicRepairHistoryActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_repair_history)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_repair_history)
    ViewPager mViewPager;
    private List<BaseMvpFragment> mFragments= new ArrayList<>();
    /**
     * The titles follow the loop order: the first title goes with index "1" and the second with
     * "2". Adding a tab means changing both the titles and the loop bound.
     */
    private final String[] mTitles = {"未完成","已完成"};
    @Override
    public void init() {
        mTvTitle.setText("公共报修");
        // Runs for i = 1 and i = 2, storing "1" and then "2" as the string argument "index".
        for (int i = 1; i < 3; i++) {
            PublicRepairFragment fragment=new PublicRepairFragment();
            //准备跳转页面的数据
            Bundle bundle = new Bundle();
            bundle.putString("index",i+"");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(),mFragments));
        // Linked after the pager has its adapter, so the strip gets one tab per page.
        mTabLayout.setViewPager(mViewPager,mTitles);
    }
    @OnClick(R.id.common_back)
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_repair_history;
    }
}
