/*
 * Builds the community service screen: the service types are fetched, and each becomes one tab
 * backed by its own NcServiceFragment. init shows the loading state and requests the types.
 * getTypeSuccess rebuilds the two lists from scratch, then attaches the pager adapter and the
 * tabs. A failure or an empty list leaves the empty state showing the message.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.NcServiceTypeBean;
import com.meltenex.qhzgyz.common.adapter.VpTitleAdapter;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.fragment.NcServiceFragment;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcServiceTypePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcServiceTypeView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区服务：one NcServiceFragment tab per service type from the server, like the education screen.
 */
@CreatePresenter(presenter = NcServiceTypePresenter.class)
public class NcServiceActivity extends BaseMvpActivity<NcServiceTypePresenter> implements NcServiceTypeView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tab_nc_service)
    TabLayout mTabLayout;
    @BindView(R.id.vp_nc_service)
    ViewPager mViewPager;
    @BindView(R.id.sfl_nc_service)
    StatefulLayout mStatefulLayout;

    /**
     * mTitleList and mFragmentList are parallel: the title at index i labels the fragment at index
     * i, and both are cleared together on every response.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<BaseMvpFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_nc_service;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("社区服务");
        getPresenter().getType();
    }

    @Override
    public void getTypeSuccess(Response<List<NcServiceTypeBean>> response) {
        mFragmentList.clear();
        mTitleList.clear();
        // A null or empty type list shows the empty state, and no adapter is set.
        if (response.getData() == null || response.getData().size() <= 0) {
            showStateLayout(false, "暂无信息");
            return;
        }
        for (NcServiceTypeBean temp : response.getData()) {
            NcServiceFragment fragment = new NcServiceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", temp.getId());
            // Each fragment receives its type id and an empty intent_title.
            bundle.putString("intent_title", "");
            fragment.setArguments(bundle);
            mTitleList.add(temp.getName());
            mFragmentList.add(fragment);
        }
        // Up to 4 tabs are fixed and share the width; 5 or more scroll. For example, 3 types give
        // fixed tabs and 6 types give scrollable tabs.
        mTabLayout.setTabMode(mTitleList.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mViewPager.setAdapter(new VpTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        mTabLayout.setupWithViewPager(mViewPager);
        showStateLayout(true, "");
    }

    @Override
    public void getTypeFail(ApiException error) {
        // The failure text from the ApiException becomes the empty-state message.
        showStateLayout(false, error.getDisplayMessage());
    }

    /**
     * The null check covers a response that arrives after unbind has cleared the bound views.
     */
    private void showStateLayout(boolean show, String message) {
        if (mStatefulLayout != null) {
            if (show) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        // Only the back id is bound to this method, and it closes the screen.
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}
