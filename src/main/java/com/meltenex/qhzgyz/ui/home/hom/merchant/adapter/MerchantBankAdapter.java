/*
 * Binds each MerchantBankBean in the list to one row by writing its label into the name text view
 * of a shared single-choice item layout, while the base adapter does the inflating and recycling.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantBankBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MerchantBankAdapter extends BaseQuickAdapter<MerchantBankBean, BaseViewHolder> {

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantBankAdapter(int layoutResId, @Nullable List<MerchantBankBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantBankBean item) {
		helper.setText(R.id.common_select_single_item_name, item.getLabel());
	}
}
