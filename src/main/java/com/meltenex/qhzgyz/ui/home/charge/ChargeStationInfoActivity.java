/*
 * Shows a station's details in two swipeable tabs. init reads "station_id" and "charge_type" from
 * the intent and puts them into one Bundle, which both fragments receive as their arguments. The
 * fragment list then goes to a VpAdapter, and SlidingTabLayout labels the pages with mTitles.
 * mTitles and mFragments must stay aligned, with the details page at index 0 and the terminal list
 * at index 1.
 */
package com.meltenex.qhzgyz.ui.home.charge;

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
import com.meltenex.qhzgyz.ui.home.charge.fragment.ChargeClientListFragment;
import com.meltenex.qhzgyz.ui.home.charge.fragment.ChargeStationInfoFragment;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 充电桩详情界面
 */

public class ChargeStationInfoActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_charge_info)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_charge_info)
    ViewPager mViewPager;
    /**
     * The order must match the order in which fragments are added to mFragments.
     */
    private final String[] mTitles = {"充电桩详情", "终端列表"};
    private List<BaseMvpFragment> mFragments = new ArrayList<>();
    /**
     * Replaced in init by the intent extra, which is null if the extra is absent.
     */
    private String mStationId = "";//充电站id
    private String mChargeType;//充电站类型

    @Override
    public void init() {
        mTvTitle.setText("充电桩详情");
        Intent getIntent = getIntent();
        mStationId = getIntent.getStringExtra("station_id");
        mChargeType = getIntent.getStringExtra("charge_type");

        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));

        //充电桩详情
        ChargeStationInfoFragment infoFragment = new ChargeStationInfoFragment();
        //数据传递
        Bundle message = new Bundle();
        message.putString("station_id",mStationId);
        message.putString("charge_type",mChargeType);
        infoFragment.setArguments(message);
        mFragments.add(infoFragment);
        //终端列表
        ChargeClientListFragment clientListFragment = new ChargeClientListFragment();
        // Both fragments share the same Bundle instance, so both read the same station_id and
        // charge_type.
        clientListFragment.setArguments(message);
        mFragments.add(clientListFragment);

        // By this point both fragments are in the list, so the adapter sees two pages.
        mViewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), mFragments));
        // Pairs each page with the title at the same index in mTitles.
        mTabLayout.setViewPager(mViewPager, mTitles);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_info_station;
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back: //返回
                this.finish();
                break;
        }
    }


}
