/*
 * Shows a community's call records as three swipeable tabs, each page an AccessCallRecordFragment.
 * init copies six community extras from the launching intent into fields. It then puts them into
 * one argument bundle per page, adding a status string equal to the page index. The pages go into
 * a pager adapter, and the tab strip is tied to that pager with the fixed titles.
 */
package com.meltenex.qhzgyz.ui.home.access;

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
import com.meltenex.qhzgyz.ui.home.access.fragment.AccessCallRecordFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AccessCallRecordActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_access_call_record)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_access_call_record)
    ViewPager mViewPager;

    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityCompanyCode;
    private String mCommunityId;
    private String mCommunityName;
    /**
     * Tab titles in page order; index i here is also the status string passed to page i.
     */
    private final String[] mTitles = {"全部", "已接", "未接"};
    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_access_call_record;
    }

    @Override
    public void init() {

        mTvTitle.setText("呼叫记录");
        Intent intent = getIntent();
        // An extra missing from the intent reads as null and is passed on to every page as null.
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");

        // The fixed count of 3 must match mTitles, since each title labels the page at the same
        // index.
        for (int i = 0; i < 3; i++) {

            Bundle bundle = new Bundle();
            bundle.putString("community_address", mCommunityAddress);
            bundle.putString("app_bind_id", mCommunityAppBindId);
            bundle.putString("area_id", mCommunityAreaId);
            bundle.putString("community_id", mCommunityId);
            bundle.putString("company_code", mCommunityCompanyCode);
            bundle.putString("community_name", mCommunityName);
            // i + "" yields "0", "1" or "2", so the first tab gets status "0" and the last gets
            // "2".
            bundle.putString("status", i + "");
            AccessCallRecordFragment fragment = new AccessCallRecordFragment();
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }


    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        // Only the back button is bound to this method, so every click that arrives here ends the
        // activity; any other id falls through.
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
