/*
 * Shows a history screen with two tabs, unfinished and finished, whose pages are PublicJobFragment
 * instances that differ only in a "status" argument. init sets the header texts, builds the
 * fragments, gives them to a pager adapter and then attaches the tab strip to the pager. The back
 * control closes the screen, and the right header button opens PublicJobAddActivity.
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
import com.meltenex.qhzgyz.ui.job.fragment.PublicJobFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicJobActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.tab_p_job)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_p_job)
    ViewPager mViewPager;

    /**
     * Tab labels by position: index 0 is unfinished and index 1 is finished, matching the order in
     * which init adds the fragments.
     */
    private final String[] mTitles = new String[]{"未完成", "已完成"};
    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.actrivity_p_job;
    }

    @Override
    public void init() {
        mTvTitle.setText("历史记录");
        mTvRight.setText("发布");

        // The loop runs for i = 1 and i = 2, so the first page gets status "1" and the second page
        // gets status "2".
        for (int i = 1; i < 3; i++) {
            PublicJobFragment fragment = new PublicJobFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", i + "");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        // The adapter is set before setViewPager, so the tab strip is attached to a pager that
        // already holds both fragments.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // The current screen is not finished, so pressing back in the add screen returns
                // to this history.
                startActivity(new Intent(this, PublicJobAddActivity.class));
                break;
        }
    }
}
