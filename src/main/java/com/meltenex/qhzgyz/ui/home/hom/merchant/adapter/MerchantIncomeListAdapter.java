/*
 * Fills one income ledger row per MerchantIncomeListBean with its creation time, type name,
 * description and amount.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MerchantIncomeListAdapter extends BaseQuickAdapter<MerchantIncomeListBean, BaseViewHolder> {

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantIncomeListAdapter(int layoutResId, @Nullable List<MerchantIncomeListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantIncomeListBean item) {
		helper.setText(R.id.merchant_income_item_time, item.getCreated_at());
		helper.setText(R.id.merchant_income_item_type, item.getType_name());
		helper.setText(R.id.merchant_income_item_desc, item.getDesc());
		// The amount is shown as received with a yuan sign in front, so a change_money of "12.50"
		// appears as ¥12.50, with no rounding or sign added.
		helper.setText(R.id.merchant_income_item_money, "¥" + item.getChange_money());
		// The first label is chosen only when amount_part equals exactly "1". Any other value,
		// null included, gives the second label.
		helper.setText(R.id.merchant_income_item_money_title, "1".equals(item.getAmount_part()) ? "收入" : "支出");
	}
}
