/*
 * Binds each MerchantExpressBean to one row of the shared single-choice item layout and shows only
 * its name, while the base adapter handles inflation and view recycling.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantExpressBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MerchantExpressAdapter extends BaseQuickAdapter<MerchantExpressBean, BaseViewHolder> {

	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantExpressAdapter(int layoutResId, @Nullable List<MerchantExpressBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantExpressBean item) {
		helper.setText(R.id.common_select_single_item_name, item.getName());
	}
}
