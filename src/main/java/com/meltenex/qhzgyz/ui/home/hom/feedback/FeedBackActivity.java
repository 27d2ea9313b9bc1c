/*
 * Hosts two FeedBackFragment pages in a ViewPager under a sliding tab strip. The title bar's right
 * button opens the feedback history screen and its back button closes this screen. init builds the
 * fragments and gives each its status through a Bundle argument. It hands them to a VpAdapter and
 * then attaches the tab layout to the pager with the titles in mTitles. The fragment list and the
 * title array must stay the same length and in the same order.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback;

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
import com.meltenex.qhzgyz.ui.home.hom.feedback.fragment.FeedBackFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_feed_back)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_feed_back)
    ViewPager mViewPager;

    /**
     * Pages in pager order; filled once in init and passed to the adapter.
     */
    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    /**
     * Tab labels in pager order: index 0 labels the fragment with status "1" and index 1 labels
     * the one with status "2".
     */
    private final String[] mTitles = {"进行中","已结束"};

    @Override
    protected int getContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        mTvRight.setText("历史记录");

        mTvTitle.setText("意见列表");

        // Runs for i = 1 and 2, so the fragments get status strings "1" and "2" in the same order
        // as mTitles; change this range only together with mTitles.
        for (int i = 1;i<3;i++){
            FeedBackFragment feedBackFragment = new FeedBackFragment();

            Bundle bundle = new Bundle();

            // The fragment reads this string argument under the key "status"; the value is the
            // loop counter turned into text.
            bundle.putString("status",i+"");

            feedBackFragment.setArguments(bundle);

            mFragments.add(feedBackFragment);
        }

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(),mFragments));

        mTabLayout.setViewPager(mViewPager,mTitles);


    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                //查看历史记录
                startActivity(new Intent(FeedBackActivity.this,FeedBackHistoryActivity.class));
                break;
        }
    }
}
