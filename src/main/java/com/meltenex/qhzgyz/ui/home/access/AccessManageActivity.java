/*
 * Hosts a three-page tabbed screen for one community. It reads the community's identifiers and
 * name from the launching intent, shows the name as the title, and passes the same identifiers to
 * three fragments shown in a ViewPager. The fragment list and the title array are matched by
 * position, so the tab strip labels page i with mTitles[i]. The back button is the only click
 * handled, and it closes the screen.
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
import com.meltenex.qhzgyz.ui.home.access.fragment.AccessDataFragment;
import com.meltenex.qhzgyz.ui.home.access.fragment.AccessKeyFragment;
import com.meltenex.qhzgyz.ui.home.access.fragment.AccessPwdFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AccessManageActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_access_manage)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_access_manage)
    ViewPager mViewPager;

    /**
     * Copied from the intent extras in init, and each is null if its extra was absent. They are
     * forwarded unchanged to the fragments under the same keys.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityId;
    private String mCommunityCompanyCode;

    private String mCommunityName;

    /**
     * Tab labels in page order. Their count and order must stay aligned with the fragments added
     * to mFragments in init.
     */
    private final String[] mTitles = {
            "钥匙管理", "密码管理", "数据查询"
    };

    private List<BaseMvpFragment> mFragments = new ArrayList<>();

    @Override
    public void init() {
        Intent intent = getIntent();
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");

        // mTvTitle must already be bound when init runs, or this line throws.
        mTvTitle.setText(mCommunityName);

        // One Bundle instance is shared by all three fragments, keyed with the same names the
        // intent used.
        Bundle bundle = new Bundle();
        bundle.putString("community_address", mCommunityAddress);
        bundle.putString("app_bind_id", mCommunityAppBindId);
        bundle.putString("area_id", mCommunityAreaId);
        bundle.putString("community_id", mCommunityId);
        bundle.putString("company_code", mCommunityCompanyCode);
        bundle.putString("community_name",mCommunityName);

        AccessKeyFragment keyFragment = new AccessKeyFragment();
        keyFragment.setArguments(bundle);

        mFragments.add(keyFragment);

        AccessPwdFragment pwdFragment = new AccessPwdFragment();
        pwdFragment.setArguments(bundle);
        mFragments.add(pwdFragment);

        AccessDataFragment dataFragment = new AccessDataFragment();
        dataFragment.setArguments(bundle);
        mFragments.add(dataFragment);

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        mTabLayout.setViewPager(mViewPager, mTitles);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_manage;
    }

    /**
     * Only the back view is routed here, and any other id falls through to the empty default.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {

        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
        }

    }


}
