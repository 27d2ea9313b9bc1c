/*
 * Lists committee members in a paged, pull-to-refresh list and lets the user call one. Refresh
 * resets pageIndex to 1 and load-more advances it, and both then ask the presenter for that page.
 * The presenter's success or failure callback goes to refreshLayout, which clears the shared mList
 * on page 1, appends the new rows, notifies the adapter and stops the refresh animations. Taps on
 * a row's phone view go through callPhone, which asks for confirmation in a dialog before dialing.
 */
package com.meltenex.qhzgyz.ui.nc;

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
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.CommitteePersonnelAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.CommitteePersonnelPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteePersonnelView;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommitteePersonnelPresenter.class)
public class CommitteePersonnelActivity extends BaseMvpActivity<CommitteePersonnelPresenter> implements CommitteePersonnelView {

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    private CommitteePersonnelPresenter mCommitteePersonnelPresenter;
    /**
     * The adapter is built over this same list. It is only changed in place, because assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<CommitteePersonnelBean> mList = new ArrayList<>();
    private CommitteePersonnelAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mTvTitle.setText("委员列表");
        mCommitteePersonnelPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommitteePersonnelAdapter(R.layout.committee_personnel_item, mList);
        // The adapter shows this view while mList is empty, for example after an empty or failed
        // first load.
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; getListFail steps it back so a failed page is
                // requested again by the next load-more.
                pageIndex += 1;
                mCommitteePersonnelPresenter.getList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request, so refreshLayout sees page 1 and clears the old rows
                // before adding the new ones.
                pageIndex = 1;
                mCommitteePersonnelPresenter.getList(pageIndex + "");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips taps whose position no longer indexes mList, for example after a refresh
                // has cleared it.
                if (mList.size() > position) {
                    switch (view.getId()) {
                        case R.id.committee_personnel_item_phone:
                            callPhone(mList.get(position).getPhone());
                            break;
                    }
                }
            }
        });
        // Starts the refresh that loads the first page; init itself never calls getList.
        mSmartRefreshLayout.autoRefresh();
    }

    private void callPhone(String phone) {
        // A blank number shows a warning tip instead of the dialog, so makeCall is never reached
        // with an empty number.
        if (StringUtils.isBlank(phone)) {
            TipDialog.show(this, "电话获取失败", TipDialog.TYPE.WARNING);
        } else {
            MessageDialog.show(this, "拨打", phone, "拨打", "取消")
                    .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(VBaseDialog baseDialog, View v) {
                            // Runs only when the user confirms the dialog; phone is captured from
                            // the callPhone argument.
                            UtilsWithPermission.makeCall(CommitteePersonnelActivity.this, phone);
                            return false;//是否拦截dialog消失
                        }
                    }).show();
        }
    }


    @Override
    public void getListSuccess(Response<CommPage<CommitteePersonnelBean>> response) {
        List<CommitteePersonnelBean> mNewList;
        // A missing data object or list is treated as an empty page. It still passes through
        // refreshLayout, so the animations stop.
        if (response.getData() != null && response.getData().getList() != null) {
            mNewList = response.getData().getList();
        } else {
            mNewList = new ArrayList<>();
        }
        refreshLayout(mNewList);
    }

    @Override
    public void getListFail(ApiException e) {
        // Runs with the failed page number still set. A failed refresh on page 1 clears mList. A
        // failed page 3 adds nothing, then pageIndex drops back to 2.
        refreshLayout(new ArrayList<CommitteePersonnelBean>());
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    private void refreshLayout(List<CommitteePersonnelBean> newList) {
        // Example: after a refresh, pageIndex is 1, so old rows are cleared before the new page is
        // added. A load-more on page 2 keeps page 1's rows and appends after them.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (newList != null) {
            mList.addAll(newList);
        }
        // Null checks cover callbacks that arrive after unbind has cleared the views or before
        // init has built the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            // Both animations are finished because this method cannot tell whether a refresh or a
            // load-more started the request.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }

    }
}
