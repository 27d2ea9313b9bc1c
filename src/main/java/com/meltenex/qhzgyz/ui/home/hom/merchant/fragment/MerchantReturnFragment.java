/*
 * Lists refund requests of one status tab and merchant, page by page, and runs audit and refund
 * actions from buttons on the rows. The refresh and load-more listeners set pageIndex and call
 * getList. getListSuccess and getListFail read the same pageIndex to replace or append rows and to
 * roll back a failed page. Row buttons reach onClick through the adapter and are confirmed in
 * showMessageDialog before the presenter call; nextSuccess then refreshes the whole list. Tapping
 * a row opens MerchantOrderInfoActivity for that order.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.fragment;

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
import com.meltenex.qhzgyz.bean.merchant.MerchantReturnBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantOrderInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantReturnAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantReturnPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantReturnView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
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

/**
 * 退款审核列表：one page of refund requests per status ("index"), with agree, refuse and refund
 * on the rows; a row opens its order.
 */
@CreatePresenter(presenter = MerchantReturnPresenter.class)
public class MerchantReturnFragment extends BaseMvpFragment<MerchantReturnPresenter> implements MerchantReturnView, View.OnClickListener {
    /**
     * Audit results sent as the refund's new status: agreed requests wait for the refund ("4"),
     * refused ones are closed ("3"), the codes the rows show.
     */
    private static final String AUDIT_AGREE = "4";
    private static final String AUDIT_REFUSE = "3";

    @BindView(R.id.rv_merchant_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_merchant_order)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set from getPresenter in init and used for listing, auditing and refunding.
     */
    private MerchantReturnPresenter mMerchantReturnPresenter;
    private MerchantReturnAdapter mAdapter;
    /**
     * Status tab code sent with each list request; it is "1" when the arguments carry no "index".
     */
    private String mIndex = "";
    private List<MerchantReturnBean> mList = new ArrayList<>();
    /**
     * One-based page most recently requested. The callbacks read it to decide whether to replace
     * the rows or append to them.
     */
    private int pageIndex = 1;
    /**
     * This may be null when the arguments lack "merchant_id"; it is passed on unchanged to getList
     * and to the order screen.
     */
    private String mMerchant_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning from the order screen after acting on a
        // refund shows its new state.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void init() {
        mMerchantReturnPresenter = getPresenter();
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle.
        mIndex = getArguments().getString("index", "1");
        mMerchant_id = getArguments().getString("merchant_id");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the listener routes the row buttons to onClick below.
        mAdapter = new MerchantReturnAdapter(R.layout.merchant_return_item, mList, this);
        // The adapter shows this view when mList is empty, for example after page 1 fails.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter passes these on as page, page size, status and merchant id, the same shape
        // as the order list call.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, load-more asks for page 3 with a page size
                // of 10.
                pageIndex++;
                mMerchantReturnPresenter.getList("" + pageIndex, "10", mIndex, mMerchant_id);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes getListSuccess clear the rows instead of
                // appending.
                pageIndex = 1;
                mMerchantReturnPresenter.getList("" + pageIndex, "10", mIndex, mMerchant_id);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // The guard skips taps on positions past the list, such as the empty view.
                if (position < mList.size()) {
                    Intent intent = new Intent(getActivity(), MerchantOrderInfoActivity.class);
                    intent.putExtra("order_number", mList.get(position).getOrder_number());
                    intent.putExtra("merchant_id", mMerchant_id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantReturnBean>> data) {
        // Page 1 replaces the rows and later pages append.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null page or list adds nothing; on page 1 that leaves the list empty.
        if (data.getData() != null && data.getData().getList() != null) {
            mList.addAll(data.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run because either a refresh or a load-more may be in progress.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException exception) {
        if (pageIndex == 1) {
            mList.clear();
        } else {
            // Example: if page 3 fails, pageIndex goes back to 2, so the next load-more asks for
            // page 3 again.
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void nextSuccess(Response<Object> data) {
        // Reloading from page 1 makes each row's buttons match its new refund status.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), data.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void nextFail(ApiException exception) {
        TipDialog.show((AppCompatActivity) getActivity(), exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void onClick(View v) {
        // The adapter tags each button with its row position.
        int position = (int) v.getTag();
        // Drops taps whose tagged position no longer exists after a refresh shrank the list.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        MerchantReturnBean bean = mList.get(position);
        switch (v.getId()) {
            case R.id.merchant_return_item_agree:
                showMessageDialog("agree", bean);
                break;
            case R.id.merchant_return_item_refuse:
                showMessageDialog("refuse", bean);
                break;
            case R.id.merchant_return_item_refund:
                showMessageDialog("refund", bean);
                break;
            default:
                break;
        }
    }

    /**
     * The row's bean is captured when the dialog opens, so the confirm acts on that request even
     * if the list reloads while the dialog is up.
     */
    private void showMessageDialog(final String type, final MerchantReturnBean bean) {
        String msg = "";
        if ("agree".equals(type)) {
            msg = "是否同意退款";
        } else if ("refuse".equals(type)) {
            msg = "是否拒绝退款";
        } else if ("refund".equals(type)) {
            msg = "是否确定退款";
        }
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", msg, "确定", "取 消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        // The wait dialog opens before the request; the outcome arrives in
                        // nextSuccess or nextFail.
                        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                        // Both presenter calls pass their values on as id, order number, status
                        // and comment.
                        if ("agree".equals(type)) {
                            mMerchantReturnPresenter.auditMerchantReturn(bean.getId(), bean.getOrder_number(), AUDIT_AGREE, "");
                        } else if ("refuse".equals(type)) {
                            mMerchantReturnPresenter.auditMerchantReturn(bean.getId(), bean.getOrder_number(), AUDIT_REFUSE, "");
                        } else if ("refund".equals(type)) {
                            // A refund sends only the id and order number, with no status or
                            // comment.
                            mMerchantReturnPresenter.refundMerchantReturn(bean.getId(), bean.getOrder_number());
                        }
                        return false;
                    }
                });
    }
}
