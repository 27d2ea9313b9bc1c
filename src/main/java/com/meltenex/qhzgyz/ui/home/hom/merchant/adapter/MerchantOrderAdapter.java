/*
 * Renders merchant orders, one row per order, each holding the order number, a nested list of its
 * goods and action buttons chosen by order and shipping status. The caller passes in one
 * View.OnClickListener, which is shared by the action buttons and by every goods row. Each
 * clickable view carries the parent row's adapter position as its tag, so the listener can tell
 * which order was tapped. The nested goods adapter is rebuilt on every bind.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderGoodBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class MerchantOrderAdapter extends BaseQuickAdapter<MerchantOrderBean, BaseViewHolder> {

	/**
	 * Shared with each nested MerchantOrderGoodAdapter, so the listener tells actions apart by
	 * view id and finds the order through the view tag.
	 */
	private View.OnClickListener mOnClickListener;

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantOrderAdapter(int layoutResId, @Nullable List<MerchantOrderBean> data, View.OnClickListener onClickListener) {
		super(layoutResId, data);
		mOnClickListener = onClickListener;
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void convert(BaseViewHolder helper, final MerchantOrderBean item) {
		helper.setText(R.id.merchant_order_item_number, item.getOrder_number());
		RecyclerView recyclerView = helper.getView(R.id.rv_merchant_order_item);
		LinearLayout llNext = helper.getView(R.id.ll_merchant_order_item_next);
		RoundTextView receipt = helper.getView(R.id.merchant_order_item_receipt);
		RoundTextView deliver = helper.getView(R.id.merchant_order_item_deliver);
		RoundTextView mreturn = helper.getView(R.id.returnorder);

		TextView statusName = helper.getView(R.id.merchant_order_item_status_name);
		// Status "1" shows the receipt and return buttons. Status "2" shows the deliver button
		// when shipping_status is "1", and otherwise shows the shipping status name as text. Any
		// other status hides the action row and the return button.
		if ("1".equals(item.getStatus())) {
			llNext.setVisibility(View.VISIBLE);
			receipt.setVisibility(View.VISIBLE);
			deliver.setVisibility(View.GONE);
			statusName.setVisibility(View.GONE);
			mreturn.setVisibility(View.VISIBLE);
		} else if ("2".equals(item.getStatus())) {
			llNext.setVisibility(View.VISIBLE);
			receipt.setVisibility(View.GONE);
			mreturn.setVisibility(View.GONE);
			if ("1".equals(item.getShipping_status())) {
				deliver.setVisibility(View.VISIBLE);
				statusName.setVisibility(View.GONE);
			} else {
				deliver.setVisibility(View.GONE);
				statusName.setVisibility(View.VISIBLE);
				statusName.setText(item.getShipping_status_name());
			}
		} else {
			llNext.setVisibility(View.GONE);
			mreturn.setVisibility(View.GONE);
		}
		Log.e("returnorder",item.getStatus()+"");

		// A new layout manager and a new goods adapter are created on each bind, so a recycled row
		// gets this order's goods, and a null goods list hides the nested list.
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		if (item.getOrder_detail() != null) {
			List<MerchantOrderGoodBean> data = item.getOrder_detail();
			recyclerView.setVisibility(View.VISIBLE);
			recyclerView.setAdapter(new MerchantOrderGoodAdapter(R.layout.merchant_order_good_item, data, mOnClickListener, helper.getAdapterPosition()));
		} else {
			recyclerView.setVisibility(View.GONE);
		}
		mreturn.setTag(helper.getAdapterPosition());
		deliver.setTag(helper.getAdapterPosition());
		receipt.setTag(helper.getAdapterPosition());
		deliver.setOnClickListener(mOnClickListener);
		receipt.setOnClickListener(mOnClickListener);
		mreturn.setOnClickListener(mOnClickListener);

	}
}
