/*
 * Shows refund requests with their order number, reason, amount and status name, and picks which
 * action buttons appear from the status code. The agree, refuse and refund buttons share one
 * listener supplied by the caller. Each button carries the row's adapter position as its tag, so
 * the listener can identify both the action and the request.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantReturnBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class MerchantReturnAdapter extends BaseQuickAdapter<MerchantReturnBean, BaseViewHolder> {

	private View.OnClickListener mOnClickListener;

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantReturnAdapter(int layoutResId, @Nullable List<MerchantReturnBean> data, View.OnClickListener mOnClickListener) {
		super(layoutResId, data);
		this.mOnClickListener = mOnClickListener;
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantReturnBean item) {
		helper.setText(R.id.merchant_return_item_order_number, item.getOrder_number());
		helper.setText(R.id.merchant_return_item_reason, item.getRefund_reason());
		helper.setText(R.id.merchant_return_item_money, item.getRefund_money());
		helper.setText(R.id.merchant_return_item_status, item.getStatus_name());
		RoundTextView agree = helper.getView(R.id.merchant_return_item_agree);
		RoundTextView refuse = helper.getView(R.id.merchant_return_item_refuse);
		RoundTextView refund = helper.getView(R.id.merchant_return_item_refund);
		TextView complete = helper.getView(R.id.merchant_return_item_complete);
		// The position is read at bind time, and the completion text view gets neither a tag nor a
		// listener.
		agree.setTag(helper.getAdapterPosition());
		refund.setTag(helper.getAdapterPosition());
		refuse.setTag(helper.getAdapterPosition());
		agree.setOnClickListener(mOnClickListener);
		refund.setOnClickListener(mOnClickListener);
		refuse.setOnClickListener(mOnClickListener);
		// The completion view repeats the status name already written to the status field.
		complete.setText(item.getStatus_name());
		// Status "1" or "2" offers agree and refuse. "4" offers refund only. "6" shows refund
		// beside the completion text. "3" or "5" shows only the completion text.
		if ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) {
			agree.setVisibility(View.VISIBLE);
			refuse.setVisibility(View.VISIBLE);
			refund.setVisibility(View.GONE);
			complete.setVisibility(View.GONE);
		}else if ("4".equals(item.getStatus())) {
			agree.setVisibility(View.GONE);
			refuse.setVisibility(View.GONE);
			refund.setVisibility(View.VISIBLE);
			complete.setVisibility(View.GONE);
		}else if ("3".equals(item.getStatus()) || "5".equals(item.getStatus()) || "6".equals(item.getStatus())) {
			if ("6".equals(item.getStatus())){
				agree.setVisibility(View.GONE);
				refuse.setVisibility(View.GONE);
				refund.setVisibility(View.VISIBLE);
				complete.setVisibility(View.VISIBLE);
			}else {
				agree.setVisibility(View.GONE);
				refuse.setVisibility(View.GONE);
				refund.setVisibility(View.GONE);
				complete.setVisibility(View.VISIBLE);
			}
		}
	}
}
