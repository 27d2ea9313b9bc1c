/*
 * Shows the list of payment items. init() shows the loading state, attaches an adapter over mList
 * and asks the presenter for the list. The presenter answers through getListSuccess or
 * getListFail, and both end in showStateLayout. The adapter holds the same mList, so the callbacks
 * refill that list in place and then only notify. Tapping a row copies that item's fields into
 * intent extras and opens PartyPayInfoActivity.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyPayListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyPayListAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyPayListPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyPayListView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <h2>缴费项目列表</h2>
 */
@CreatePresenter(presenter = PartyPayListPresenter.class)
public class PartyPayListActivity extends BaseMvpActivity<PartyPayListPresenter> implements PartyPayListView {

    @BindView(R.id.sfl_party_pay_list)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_party_pay_list)
    RecyclerView mRecyclerView;

    private PartyPayListAdapter mAdapter;
    /**
     * The adapter is given this list by reference, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<PartyPayListBean> mList = new ArrayList<>();
    private PartyPayListPresenter mPartyPayListPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_party_pay_list;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mPartyPayListPresenter = getPresenter();
        mTvTitle.setText("党员缴费项目");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request goes out, so a callback always has an adapter
        // to notify.
        mAdapter = new PartyPayListAdapter(R.layout.party_pay_list_item, mList);
        // The adapter shows this view when mList has no rows, for example when the server returns
        // an empty list, which still counts as success.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mPartyPayListPresenter.getPartyPayList();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions outside mList so that get() cannot throw.
                if (position < mList.size()) {
                    Intent mIntent = new Intent(PartyPayListActivity.this, PartyPayInfoActivity.class);
                    PartyPayListBean bean = mList.get(position);
                    // These extra keys must match the ones the detail screen reads.
                    mIntent.putExtra("p_id", bean.getId());
                    mIntent.putExtra("start_time", bean.getStart_time());
                    mIntent.putExtra("end_time", bean.getEnd_time());
                    mIntent.putExtra("yes_day", bean.getYear_time());
                    mIntent.putExtra("party_dues", bean.getParty_dues_name());
                    mIntent.putExtra("desc", bean.getDues_desc());
                    startActivity(mIntent);
                }
            }
        });
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<List<PartyPayListBean>> response) {
        // Cleared first, so a repeated response replaces the rows instead of appending to them.
        mList.clear();
        boolean check = false;
        String des = "";
        // Null data is a failure and gets a fixed message. An empty list is still a success and
        // leaves the adapter's empty view showing.
        if (response.getData() != null) {
            mList.addAll(response.getData());
            check = true;
        } else {
            des = "获取详情失败";
        }
        showStateLayout(check, des);
    }

    @Override
    public void getListFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * Notifies the adapter before anything else, so its rows match mList even if the layout is
     * gone. Returns early when unbind has already nulled mStatefulLayout, for example when a
     * response arrives after teardown. Otherwise it shows the content on success, or the empty
     * state with msg.
     */
    private void showStateLayout(boolean success, String msg) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout == null) {
            return;
        }
        if (success) {
            mStatefulLayout.showContent();
        } else {
            mStatefulLayout.showEmpty(msg);
        }
    }
}
