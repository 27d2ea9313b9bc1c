/*
 * Keeps six community values from the fragment arguments and forwards them when either of two
 * views is tapped. A tap starts either the call-record activity or the open-record activity,
 * passing the values as extras under the same keys. init must run before any click so the fields
 * are filled.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.ui.home.access.AccessCallRecordActivity;
import com.meltenex.qhzgyz.ui.home.access.AccessOpenRecordActivity;

public class AccessDataFragment extends BaseMvpFragment {
    private String mCommunityAddress;//社区地址
    private String mCommunityAppBindId;//appBindId
    private String mCommunityAreaId;//areaId
    private String mCommunityId;//communityId
    private String mCommunityCompanyCode;//CompanyC0de
    private String mCommunityName;//社区名称

    @Override
    protected void init() {
        // Bundle.getString with a default returns "" for a missing or null key, so every forwarded
        // extra is a non-null string.
        Bundle arguments = getArguments();
        mCommunityAddress = arguments.getString("community_address","");
        mCommunityAppBindId = arguments.getString("app_bind_id","");
        mCommunityAreaId = arguments.getString("area_id","");
        mCommunityId = arguments.getString("community_id","");
        mCommunityCompanyCode = arguments.getString("company_code","");
        mCommunityName = arguments.getString("community_name","");
    }

    /**
     * The binding class routes clicks on both ids here; any other id starts nothing.
     */
    @OnClick({ R.id.access_data_call, R.id.access_data_open })
    public void viewOnclik(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.access_data_call:
                intent = new Intent(getActivity(), AccessCallRecordActivity.class);

                // These extra keys match the argument keys read in init.
                intent.putExtra("community_address",mCommunityAddress);
                intent.putExtra("app_bind_id",mCommunityAppBindId);
                intent.putExtra("area_id",mCommunityAreaId);
                intent.putExtra("community_id",mCommunityId);
                intent.putExtra("company_code",mCommunityCompanyCode);
                intent.putExtra("community_name",mCommunityName);
                startActivity(intent);
                break;
            case R.id.access_data_open:
                // Same six extras as the call branch, but aimed at the open-record screen.
                intent = new Intent(getActivity(), AccessOpenRecordActivity.class);
                intent.putExtra("community_address",mCommunityAddress);
                intent.putExtra("app_bind_id",mCommunityAppBindId);
                intent.putExtra("area_id",mCommunityAreaId);
                intent.putExtra("community_id",mCommunityId);
                intent.putExtra("company_code",mCommunityCompanyCode);
                intent.putExtra("community_name",mCommunityName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_data;
    }
}
