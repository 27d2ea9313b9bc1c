/*
 * Lists PaidJobBean orders with pull-to-refresh and load-more, opens the detail screen when a row
 * is tapped and lets the user cancel an order from a row button. Page requests go to
 * PaidJobWaitPayPresenter with only a page number; getListSuccess and getListFail both pass a list
 * to finishRefreshLayout, which replaces mList on page 1, appends on later pages, notifies the
 * adapter and stops both spinners. Cancelling goes through a confirmation dialog, a wait dialog
 * and the presenter's cancelOrder; the nextSuccess and nextFail callbacks show the server's
 * message in a TipDialog, and a success also triggers a refresh. Each resume triggers a refresh as
 * well.
 */
package com.meltenex.qhzgyz.ui.job.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.PaidJobInfoActivity;
import com.meltenex.qhzgyz.ui.job.adapter.PaidJobWaitPayAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PaidJobWaitPayPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobWaitPayView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDismissDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PaidJobWaitPayPresenter.class)
public class PaidJobWaitPayFragment extends BaseMvpFragment<PaidJobWaitPayPresenter> implements PaidJobWaitPayView {

    @BindView(R.id.rv_common_refresh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh_list)
    SmartRefreshLayout mSmartRefreshLayout;

    private PaidJobWaitPayAdapter mAdapter;
    private PaidJobWaitPayPresenter mPaidJobWaitPayPresenter;
    private List<PaidJobBean> mList = new ArrayList<>();
    /**
     * 1-based page number; 1 makes the next result replace mList instead of appending to it.
     */
    private int pageIndex = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when the bound view is null, e.g. after unbind has cleared it.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void init() {
        mPaidJobWaitPayPresenter = getPresenter();

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PaidJobWaitPayAdapter(R.layout.paid_job_wait_pay_item, mList);

        View _View = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(_View);

        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                pageIndex++;
                mPaidJobWaitPayPresenter.getList(pageIndex + "");
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Only the page number is sent; this list takes no status filter.
                mPaidJobWaitPayPresenter.getList(pageIndex + "");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() <= position) {
                    return;
                }

                Intent _Intent = new Intent(getActivity(), PaidJobInfoActivity.class);
                _Intent.putExtra("j_id", mList.get(position).getId());
                startActivity(_Intent);
            }
        });

        // Only the cancel button's id is acted on; clicks on any other child view fall through.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() <= position) {
                    return;
                }

                if (view.getId() == R.id.paid_job_wait_pay_item_cancel) {
                    // The id is read now and captured by the dialog, so a list refresh before
                    // confirmation does not change which order is cancelled.
                    String _Id = mList.get(position).getId();
                    showMessageCancelDialog(_Id);
                }
            }
        });
    }


    /**
     * 确认后请求取消订单
     */
    private void showMessageCancelDialog(final String _Id) {
        MessageDismissDialog.show((AppCompatActivity) getActivity(), "提示", "是否确定取消订单", "确定", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog dialog, View v) {
                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                mPaidJobWaitPayPresenter.cancelOrder(_Id);
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_list;
    }


    @Override
    public void getListSuccess(Response<CommPage<PaidJobBean>> response) {
        // A fresh list is built so finishRefreshLayout always gets a non-null list; missing data
        // on page 1 then leaves mList empty.
        List<PaidJobBean> _PaidJobBan = new ArrayList<>();
        if(response.getData() != null && response.getData().getList() != null){
            _PaidJobBan.addAll(response.getData().getList());
        }
        finishRefreshLayout(_PaidJobBan);
    }

    @Override
    public void getListFail(ApiException ex) {
        List<PaidJobBean> _PaidJobBan = new ArrayList<>();
        // An empty list still clears mList on page 1 and stops the spinners. The decrement runs
        // afterwards, so the page-1 check sees the page that failed: if page 3 fails, rows stay
        // and pageIndex becomes 2. The pageIndex > 1 test keeps it from dropping to 0.
        finishRefreshLayout(_PaidJobBan);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void nextSuccess(Response<Object> response) {
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
        // Reloads from page 1 so the list reflects the completed action.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void nextFail(ApiException ex) {
        // No refresh on failure, so the list stays as it was and only the error text is shown.
        TipDialog.show((AppCompatActivity) getActivity(), ex.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * A null list is treated as empty, and the adapter and layout null checks let this run even
     * when init has not run or the views were cleared.
     */
    private void finishRefreshLayout(List<PaidJobBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
