/*
 * Hosts three fragments in a ViewPager with a sliding tab strip, and offers a header action that
 * opens PaidJobAddActivity. Two PaidJobFragment pages get a "status" argument of "1" and "2". The
 * third page is a PaidJobWaitPayFragment. The three titles are matched to the pages by index.
 */
package com.meltenex.qhzgyz.ui.job;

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
import com.meltenex.qhzgyz.ui.job.fragment.PaidJobFragment;
import com.meltenex.qhzgyz.ui.job.fragment.PaidJobWaitPayFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PaidJobActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_p_job)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_p_job)
    ViewPager mViewPager;

    /**
     * Index order lines up with mFragments: index 0 is status "1", index 1 is status "2", and
     * index 2 is the wait-pay page.
     */
    private final String [] mTitles = {"未完成", "已完成", "待付款"};
    private List<BaseMvpFragment> mFragments = new ArrayList<>();


    @Override
    public void init() {
        mTvTitle.setText("历史记录");
        mTvRight.setText("发布");
        BaseMvpFragment fragment = null;
        // i takes only the values 1 and 2, giving two status pages; the status is passed as a
        // string such as "1".
        for (int i = 1; i < 3; i++) {
            fragment = new PaidJobFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status",""+i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Added after the loop so it lands at index 2, matching the third title.
        fragment = new PaidJobWaitPayFragment();
        mFragments.add(fragment);
        // The tab strip is linked only after the pager has its adapter, and it takes the titles by
        // position.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back://后退
                finish();
                break;
            case R.id.common_right://发布
                // Opens the add screen with no extras.
                startActivity(new Intent(this, PaidJobAddActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.actrivity_p_job;
    }


}
