/*
 * Shows a paged, pull-to-refresh list of one merchant's orders and lets the merchant accept,
 * reject or ship each order. Both refresh and load-more call the presenter's getList with a page
 * size of "10". Their results come back to getListSuccess or getListFail, which share pageIndex
 * and mList with the listeners. The fragment is passed to the adapter as the click listener, so
 * row buttons reach onClick, which reads the row position from the view tag. A confirm dialog then
 * calls deliverOrder or receiptOrder, and those results arrive in nextSuccess or nextFail.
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
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantDeliverActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantOrderInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantOrderAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantOrderPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantOrderView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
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
 * 商家订单
 *
 */

@CreatePresenter(presenter = MerchantOrderPresenter.class)
public class MerchantOrderFragment extends BaseMvpFragment<MerchantOrderPresenter> implements MerchantOrderView, View.OnClickListener {
    @BindView(R.id.rv_merchant_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_merchant_order)
    SmartRefreshLayout mSmartRefreshLayout;

    private MerchantOrderPresenter mMerchantOrderPresenter;
    private MerchantOrderAdapter mAdapter;
    /**
     * Order filter sent as the third getList argument, taken from the "index" argument.
     */
    private String mIndex = "";
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private List<MerchantOrderBean> mList = new ArrayList<>();
    /**
     * One-based page number. While it is 1, the next result replaces the list instead of appending
     * to it.
     */
    private int pageIndex = 1;
    private String mMerchant_id;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh every time the fragment resumes, so returning from the detail or
        // deliver screen reloads the list from page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void init() {
        mMerchantOrderPresenter = getPresenter();
        // getArguments() must not be null here. The "1" default applies only when the key is
        // absent.
        mIndex = getArguments().getString("index","1");
        mMerchant_id = getArguments().getString("merchant_id");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this.getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        mAdapter = new MerchantOrderAdapter(R.layout.merchant_order_item, mList,this);
        // Inflated with no parent. The adapter shows this view when mList is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, and getListFail steps it back, so
                // a failed load-more asks for that page again next time.
                pageIndex++;
                mMerchantOrderPresenter.getList("" + pageIndex, "10", mIndex, mMerchant_id);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getListSuccess clear the old rows before adding the new
                // page.
                pageIndex = 1;
                mMerchantOrderPresenter.getList("" + pageIndex, "10", mIndex, mMerchant_id);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // A position at or past the end of mList is ignored, so a click that does not map
                // to an order opens nothing.
                if (position < mList.size()){
                    Intent intent = new Intent(getActivity(), MerchantOrderInfoActivity.class);
                    intent.putExtra("order_number",mList.get(position).getOrder_number());
                    intent.putExtra("merchant_id",mMerchant_id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<MerchantOrderBean>> response) {
        // For example, a refresh sets pageIndex to 1, so rows are cleared and replaced. A
        // load-more that raised it to 3 appends page 3 after the rows already shown.
        if (pageIndex == 1){
            mList.clear();
        }
        // A null data object or null list adds nothing, but the indicators below still finish.
        if (response.getData() != null && response.getData().getList() != null){
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both indicators are finished because this one handler serves both refresh and load-more
        // requests.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed first page empties the list, so the empty view shows. A failed later page steps
        // the number back, for example from 3 to 2.
        if (pageIndex == 1){
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void nextSuccess(Response<Object> response) {
        //操作成功
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void nextFail(ApiException e) {
        TipDialog.show((AppCompatActivity) getActivity(),e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.merchant_order_item_deliver:
                //发货
                int deliver_position = (int) v.getTag();
                if (deliver_position < mList.size()){
                    MerchantOrderBean bean = mList.get(deliver_position);
                    // A self-pickup order with value "1" is shipped straight away after
                    // confirmation. Any other order opens the deliver screen, which takes the
                    // number under "order_no" rather than "order_number".
                    if (StringUtils.equals("1",bean.getIs_self_pickup())){
                        showMessageDialog("deliver",bean.getOrder_number());
                    }else {
                        Intent intent = new Intent(getActivity(),MerchantDeliverActivity.class);
                        intent.putExtra("order_no",bean.getOrder_number());
                        intent.putExtra("merchant_id",mMerchant_id);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.merchant_order_item_receipt:
                //接单
                int receipt_position = (int) v.getTag();
                if (receipt_position < mList.size()){
                    MerchantOrderBean bean = mList.get(receipt_position);
                    // Accept and reject both go to receiptOrder, with "2" for accept and "4" for
                    // reject.
                    showMessageDialog("receipt",bean.getOrder_number());
                }
                break;
            case R.id.returnorder:
                //拒接
                int return_position = (int) v.getTag();
                if (return_position < mList.size()){
                    MerchantOrderBean bean = mList.get(return_position);
                    showMessageDialog("return",bean.getOrder_number());
                }
                break;
            case R.id.rootview:
                // A tap on the row root opens the same detail screen as the item click above.
                int root_position = (int) v.getTag();
                if (root_position < mList.size()){
                    Intent intent = new Intent(getActivity(), MerchantOrderInfoActivity.class);
                    intent.putExtra("order_number",mList.get(root_position).getOrder_number());
                    intent.putExtra("merchant_id",mMerchant_id);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * 提示信息框
     * @param type
     * @param order_number 订单号
     */
    private void showMessageDialog(final String type, final String order_number) {
        // A type other than the three known ones leaves the message empty, and its OK button sends
        // no request.
        String msg = "";
        if ("deliver".equals(type)){
            msg = "是否确定发货";
        }else if ("receipt".equals(type)){
            msg = "是否确定接单";
        }else if ("return".equals(type)){
            msg = "是否确定拒接";
        }
        MessageDialog.show((AppCompatActivity)  getActivity(), "提示", msg,"确定", "取 消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        //点击确定处理具体逻辑
                        if ("deliver".equals(type)){
                            // The wait dialog goes up before the request. Its outcome is reported
                            // later through nextSuccess or nextFail.
                            WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                            //发货
                            mMerchantOrderPresenter.deliverOrder(order_number, "", "");
                        }else if ("receipt".equals(type)){
                            WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                            //接单
                            mMerchantOrderPresenter.receiptOrder(order_number, "2");
                        }else if ("return".equals(type)){
                            WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                            //拒绝
                            mMerchantOrderPresenter.receiptOrder(order_number, "4");
                        }
                        return false;
                    }
                });
    }
}
