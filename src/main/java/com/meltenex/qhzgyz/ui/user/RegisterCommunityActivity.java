/*
 * Loads community groups through RegisterCommunityPresenter and shows them in
 * RegisterCommunityAdapter, which is built over mList. A tapped community returns its id and name
 * to the caller as extras. The side bar matches a letter to the first group whose title equals it
 * and scrolls that group to the top. The StatefulLayout shows loading until the list arrives, then
 * shows content or an empty state.
 */
package com.meltenex.qhzgyz.ui.user;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityBean;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityTitleBean;
import com.meltenex.qhzgyz.ui.user.adapter.RegisterCommunityAdapter;
import com.meltenex.qhzgyz.ui.user.adapter.RegisterCommunityListener;
import com.meltenex.qhzgyz.ui.user.presenter.RegisterCommunityPresenter;
import com.meltenex.qhzgyz.ui.user.view.RegisterCommunityView;
import com.meltenex.qhzgyz.widght.slide.SlideBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tips：注册选择小区。Lists the communities grouped under their initial letter; the side bar
 * scrolls to a group and the tapped community goes back to the caller through setResult.
 */
@CreatePresenter(presenter = {RegisterCommunityPresenter.class})
public class RegisterCommunityActivity extends BaseMvpActivity<RegisterCommunityPresenter> implements RegisterCommunityView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_register_community)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_register_community)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.slide_bar_register_community)
    SlideBar mSlideBar;
    @BindView(R.id.tv_register_community_letter)
    TextView mTvLetter;

    private RegisterCommunityAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    // The same list object is given to the adapter, refilled in place by getListSuccess and
    // searched by title in the side-bar listener.
    private List<RegisterCommunityTitleBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_register_community;
    }

    @Override
    public void init() {
        mTvTitle.setText("选择小区");
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RegisterCommunityAdapter(R.layout.register_community_header_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setRegisterCommunityListener(new RegisterCommunityListener() {
            @Override
            public void itemOnclick(RegisterCommunityBean registerCommunityBean) {
                Intent data = new Intent();
                data.putExtra("community_id", registerCommunityBean.getCommunity_id());
                data.putExtra("community_name", registerCommunityBean.getCommunity_name());
                // Only this path sets RESULT_OK with community_id and community_name. The back
                // button finishes without a result, so the caller gets RESULT_CANCELED.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mSlideBar.setOnTouchLetterChangeListener(new SlideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(boolean isTouched, String letter) {
                // The letter overlay shows only while the bar is touched.
                mTvLetter.setVisibility(isTouched ? View.VISIBLE : View.GONE);
                mTvLetter.setText(letter);
                // Linear search for the first title equal to the letter; with no match the list
                // does not move. With titles [A, B, D], the letter D scrolls to position 2 with
                // offset 0, which puts that header at the top.
                for (int i = 0; i < mList.size(); i++) {
                    if (letter.equals(mList.get(i).getTitle())) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        // Loading is shown before the request, so the list area stays covered until getListSuccess
        // chooses content or empty.
        mStatefulLayout.showLoading();
        getPresenter().getList();
    }

    @Override
    public void getListSuccess(List<RegisterCommunityTitleBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // An empty response shows 暂无小区 instead of a blank list.
        if (mList.size() > 0) {
            mStatefulLayout.showContent();
        } else {
            mStatefulLayout.showEmpty("暂无小区");
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        if (v.getId() == R.id.common_back) {
            finish();
        }
    }
}
