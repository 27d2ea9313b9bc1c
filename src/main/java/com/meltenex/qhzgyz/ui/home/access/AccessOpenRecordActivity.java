/*
 * Lists door-open records for one community, split into tabs. init copies the community extras
 * from the Intent into five AccessOpenRecordFragment instances. Each fragment gets a "status"
 * argument equal to its tab index, 0 to 4. The fragments go into a VpAdapter on the ViewPager, and
 * the SlidingTabLayout labels the tabs from mTitles.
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
import com.meltenex.qhzgyz.ui.home.access.fragment.AccessOpenRecordFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AccessOpenRecordActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_access_open_record)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_access_open_record)
    ViewPager mViewPager;

    /**
     * Tab labels by index: all, card swipe, emergency password, one-time password, call-app
     * opening. Indices 1–4 match the type labels AccessOpenInfoActivity shows for codes 1–4. The
     * array length must match the fragment count built in init.
     */
    private final String[] mTitles = {
            "全部", "刷卡", "紧急密码", "一次性密码", "呼叫APP开门"
    };

    /**
     * Filled in tab order by init, so fragment i is the page under title i.
     */
    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    /**
     * Passed through unchanged to every fragment's arguments.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityId;
    private String mCommunityCompanyCode;
    private String mCommunityName;


    @Override
    public void init() {
        mTvTitle.setText("开门记录");

        Intent intent = getIntent();
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");


        // Builds exactly five fragments, one per entry in mTitles. Adding a tab means changing
        // both the loop bound and the array.
        for (int i = 0; i < 5; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("community_address", mCommunityAddress);
            bundle.putString("app_bind_id", mCommunityAppBindId);
            bundle.putString("area_id", mCommunityAreaId);
            bundle.putString("community_id", mCommunityId);
            bundle.putString("company_code", mCommunityCompanyCode);
            bundle.putString("community_name", mCommunityName);
            // Status is sent as a string, so tab 0 ("all") gets "0" and tab 3 gets "3".
            bundle.putString("status", i + "");
            AccessOpenRecordFragment accessOpenRecordFragment = new AccessOpenRecordFragment();
            accessOpenRecordFragment.setArguments(bundle);
            mFragments.add(accessOpenRecordFragment);
        }
        // The adapter must be set before setViewPager, which builds its tabs from the pager and
        // the titles.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_open_record;
    }
}
