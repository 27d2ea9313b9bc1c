/*
 * Lists communities with their buildings and lets the user pick one as the current area. init
 * shows a loading state and asks the presenter for the list. The reply lands in getListSuccess,
 * which fills the shared list and shows the content or an empty message, or in getListFail, which
 * shows the error text. A building tap flows from the adapter's listener into selectBuild, which
 * stores the area in shared preferences, returns RESULT_OK and closes the screen.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBean;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBuildBean;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CommunityIndexAdapter;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CommunityIndexListener;
import com.meltenex.qhzgyz.ui.home.hom.presenter.CommunityIndexPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityIndexView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换小区：the communities with their buildings. Picking a building makes it the current area
 * (the AreaToken header of later requests) and returns "community_name" to the home page, which
 * then reloads.
 */
@CreatePresenter(presenter = CommunityIndexPresenter.class)
public class CommunityIndexActivity extends BaseMvpActivity<CommunityIndexPresenter> implements CommunityIndexView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_community_index)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_community_index)
    StatefulLayout mStatefulLayout;

    private CommunityIndexAdapter mAdapter;
    /**
     * Passed to the adapter by reference, so it is cleared and refilled in place before
     * notifyDataSetChanged.
     */
    private List<CommunityIndexBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_community_index;
    }

    @Override
    public void init() {
        mTvTitle.setText("切换小区");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter supplies the community name and company code together with the tapped
        // building. They are forwarded to selectBuild unchanged.
        mAdapter = new CommunityIndexAdapter(R.layout.community_index_item, mList, new CommunityIndexListener() {
            @Override
            public void selectItem(CommunityIndexBuildBean buildBean, String communityName, String companyCode) {
                selectBuild(buildBean, communityName, companyCode);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Loading shows until one of the two list callbacks replaces it with content or a message.
        mStatefulLayout.showLoading();
        getPresenter().getList();
    }

    /**
     * Stores the picked building as the current area, the way login stores the user's own area.
     */
    private void selectBuild(CommunityIndexBuildBean buildBean, String communityName, String companyCode) {
        // Six preference keys are written in all: name, company code, community id, property id,
        // the area token and its flag.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityName, communityName);
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CompanyCode, companyCode);
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.CommunityId, buildBean.getCommunity_id());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.PROPERTY_ID, buildBean.getProperty_id());
        // The same three ids the login's area token holds, sent back in the AreaToken header.
        JSONObject areaToken = new JSONObject();
        areaToken.put("community_id", buildBean.getCommunity_id());
        areaToken.put("property_id", buildBean.getProperty_id());
        areaToken.put("building_id", buildBean.getBuilding_id());
        // fastjson serialises the three ids into one JSON string with the keys as put above.
        // IsAreaToken is set to true only after the token is written.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.AreaToken, areaToken.toJSONString());
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), Constant.IsAreaToken, true);
        // All preference puts are issued before setResult and finish, so the caller receives the
        // community name only after the new area has been written.
        Intent data = new Intent();
        data.putExtra("community_name", communityName);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void getListSuccess(Response<List<CommunityIndexBean>> response) {
        mList.clear();
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }
        mAdapter.notifyDataSetChanged();
        // An empty or null data list shows 暂无小区 instead of an empty list.
        if (mList.size() > 0) {
            mStatefulLayout.showContent();
        } else {
            mStatefulLayout.showEmpty("暂无小区");
        }
    }

    @Override
    public void getListFail(ApiException exception) {
        // The failure replaces the loading state with the exception's display message. mList and
        // the adapter are left as they were.
        mStatefulLayout.showEmpty(exception.getDisplayMessage());
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}
