/*
 * Shows a paged list of phone entries with pull-to-refresh and load-more, and places a call after
 * the user confirms one. The refresh listener sets pageIndex and asks the presenter for that page.
 * The presenter answers through getListSuccess or getListFail, and both pass rows to
 * refreshLayout. refreshLayout merges the rows into mList according to pageIndex and closes both
 * spinners. The call button in each row feeds callPhone, which checks the number and opens a
 * confirm dialog before dialing.
 */
package com.meltenex.qhzgyz.ui.nc;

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
import com.meltenex.qhzgyz.bean.nc.ConvenientPhoneBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.ConvenientPhoneAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.ConvenientPhonePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.ConvenientPhoneView;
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

@CreatePresenter(presenter = ConvenientPhonePresenter.class)
public class ConvenientPhoneActivity extends BaseMvpActivity<ConvenientPhonePresenter> implements ConvenientPhoneView {

    @BindView(R.id.ll_common_refresh_parent)
    LinearLayout mLlParent;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 1-based page counter, sent to the presenter as a string. Refresh resets it to 1 and
     * load-more adds one, so its value tells refreshLayout whether to replace or append.
     */
    private int pageIndex = 1;
    /**
     * Rows handed to the adapter. refreshLayout only changes this list in place and then notifies
     * the adapter; it never assigns a new list.
     */
    private List<ConvenientPhoneBean> mList = new ArrayList<>();
    private ConvenientPhonePresenter mConvenientPhonePresenter;
    private ConvenientPhoneAdapter mAdapter;

    @Override
    public void init() {
        // Cached here because the refresh and load-more listeners below call the presenter
        // directly.
        mConvenientPhonePresenter = getPresenter();

        mLlParent.setBackgroundColor(Color.parseColor("#eeeeee"));

        mTvTitle.setText("便民电话簿");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConvenientPhoneAdapter(R.layout.convenient_phone_item, mList);
        // Inflated with no parent so the adapter can show it whenever mList has no rows.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                mConvenientPhonePresenter.getList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mConvenientPhonePresenter.getList(pageIndex + "");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click can arrive for a position that is no longer in mList after a refresh, so
                // such clicks are ignored.
                if (mList.size() > position) {
                    switch (view.getId()) {
                        case R.id.convenient_phone_item_call_phone:
                            callPhone(mList.get(position).getNumber());
                            break;
                    }
                }
            }
        });

        // Starts the first load. Until a response arrives, the list holds no rows.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<ConvenientPhoneBean>> response) {
        // A missing data object or a null list counts as an empty page. On page 1 this clears the
        // list; on later pages nothing is appended.
        refreshLayout(response.getData() == null || response.getData().getList() == null ? new ArrayList<>() : response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        // On failure at page 1 the list is emptied and the empty view shows. On later pages the
        // existing rows stay and the page index steps back so the next load-more asks again.
        refreshLayout(new ArrayList<>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * On page 1 the current rows are replaced. On any later page the new rows are added after the
     * old ones, so 10 shown rows plus a 10-row page 2 gives 20. Both finish calls run because the
     * caller does not know whether a refresh or a load-more started the request.
     */
    private void refreshLayout(List<ConvenientPhoneBean> beans) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (beans != null) {
            mList.addAll(beans);
        }
        // The null checks keep a late network reply from failing once the views and adapter are
        // gone.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    /**
     * A blank number shows a warning tip and stops there. Otherwise a confirm dialog shows the
     * number, and the call is placed through UtilsWithPermission only when its OK button is
     * pressed.
     */
    private void callPhone(String mobile) {
        if (StringUtils.isBlank(mobile)) {
            TipDialog.show(this, "电话获取失败", TipDialog.TYPE.WARNING);
            return;
        }

        MessageDialog.show(this, "拨打", mobile, "拨打", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        UtilsWithPermission.makeCall(ConvenientPhoneActivity.this, mobile);
                        return false;
                    }
                }).show();
    }
}
