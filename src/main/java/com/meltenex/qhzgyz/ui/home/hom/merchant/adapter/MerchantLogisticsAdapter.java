/*
 * Shows one logistics message per MerchantLogisticsBean: the message content, order number, title
 * and send time, each copied unformatted into its own text view.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantLogisticsBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MerchantLogisticsAdapter extends BaseQuickAdapter<MerchantLogisticsBean, BaseViewHolder> {

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantLogisticsAdapter(int layoutResId, @Nullable List<MerchantLogisticsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantLogisticsBean item) {
		helper.setText(R.id.merchant_logistics_item_content, item.getMessage_content());
		helper.setText(R.id.merchant_logistics_item_number, item.getOrder_number());
		// The status view is filled from the message title, not from a separate status field.
		helper.setText(R.id.merchant_logistics_item_status, item.getMessage_title());
		helper.setText(R.id.merchant_logistics_item_time, item.getSend_time());
	}
}
