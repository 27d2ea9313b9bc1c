/*
 * Lists the report projects returned by the presenter, using a stateful layout that moves from
 * loading to the content or to an empty/error message. Tapping an item opens its notices in
 * NcReportDynamicActivity. Child views inside an item open the online report form, open the
 * explanation web page, or confirm and place a phone call. There is no refresh or paging; the only
 * request is made at the end of init.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.NcReportProjectBean;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.NcReportProjectAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.NcReportProjectPresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcReportProjectView;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {NcReportProjectPresenter.class})
public class NcReportProjectActivity extends BaseMvpActivity<NcReportProjectPresenter> implements NcReportProjectView {
    private NcReportProjectAdapter mAdapter;
    // Backing list shared with the adapter; both result callbacks clear it before refilling it.
    private List<NcReportProjectBean> mList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.common_state_layout_rv;
    }

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.ll_common_state_layout_rv_parent)
    LinearLayout mLlParent;
    @BindView(R.id.rv_common_state_layout_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl_common_state_layout_rv)
    StatefulLayout mStatefulLayout;

    private NcReportProjectPresenter mNcReportProjectPresenter;

    @Override
    public void init() {
        // The loading state stays until a result callback reaches showStateLayout.
        mStatefulLayout.showLoading();
        mTvTitle.setText("监督举报");
        mLlParent.setBackgroundColor(Color.parseColor("#eeeeee"));
        mNcReportProjectPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NcReportProjectAdapter(R.layout.nc_report_project_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        // position is checked against mList first, so an out-of-range position does nothing; the
        // item id goes out as "project_id", as it does in the item click below.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    NcReportProjectBean mItemBean = mList.get(position);
                    switch (view.getId()) {
                        case R.id.nc_report_project_item_online:
                            Intent intent2 = new Intent(NcReportProjectActivity.this, NcOnlineReportActivity.class);
                            intent2.putExtra("project_id", mItemBean.getId());
                            startActivity(intent2);
                            break;
                        case R.id.nc_report_project_item_explain:
                            Intent intent1 = new Intent(NcReportProjectActivity.this, ShareWebPageActivity.class);
                            intent1.putExtra("web_title", "监督举报说明");
                            intent1.putExtra("web_share_desc", mItemBean.getSlogan());
                            intent1.putExtra("web_share_title", mItemBean.getTitle());
                            intent1.putExtra("web_url", UserDataManager.getWebShareUrl("report_project", mItemBean.getId()));
                            startActivity(intent1);
                            break;
                        case R.id.nc_report_project_item_phone:
                            // callPhone deals with a blank number itself.
                            callPhone(mItemBean.getMobile());
                            break;
                    }
                }
            }
        });
        // A tap outside the item's child buttons opens that project's report notices.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    Intent intent = new Intent(NcReportProjectActivity.this, NcReportDynamicActivity.class);
                    intent.putExtra("project_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // The only data request; its result arrives in getListSuccess or getListFail.
        mNcReportProjectPresenter.getList();
    }

    @Override
    public void getListSuccess(Response<List<NcReportProjectBean>> response) {
        mList.clear();
        boolean hasData = false;
        String message = "";
        // Any non-null data counts as content, even an empty list: [] leads to showContent, and
        // the adapter's empty view appears. Only null data shows the empty state with its fixed
        // message.
        if (response.getData() != null) {
            mList.addAll(response.getData());
            hasData = true;
        } else {
            message = "暂无数据";
        }
        showStateLayout(hasData, message);
    }

    @Override
    public void getListFail(ApiException error) {
        // Clearing leaves no rows in the adapter behind the error message.
        mList.clear();
        showStateLayout(false, error.getDisplayMessage());
    }

    // Notifies the adapter first so the list matches mList, then shows the content or the empty
    // state with the given message; the null checks cover callbacks after the bindings are
    // cleared.
    private void showStateLayout(boolean hasData, String message) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (hasData) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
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

    // A blank or null number only shows a warning tip. Otherwise a confirm dialog shows the
    // number, and its OK button places the call through UtilsWithPermission.makeCall.
    private void callPhone(final String mobile) {
        if (StringUtils.isBlank(mobile)) {
            TipDialog.show(this, "电话获取失败", TipDialog.TYPE.WARNING);
            return;
        }
        final MessageDialog dialog = MessageDialog.show(this, "拨打", mobile, "拨打", "取消");
        dialog.setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                UtilsWithPermission.makeCall(NcReportProjectActivity.this, mobile);
                return false;
            }
        }).show();
    }
}
