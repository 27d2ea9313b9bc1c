/*
 * Binds each MerchantSaleScopeBean to a row showing the company name, audit status name and audit
 * comment, copied as text with no mapping of status codes.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MerchantSaleScopeAdapter extends BaseQuickAdapter<MerchantSaleScopeBean, BaseViewHolder> {


	/**
	 * @param layoutResId The layout resource id of each item.
	 */
	public MerchantSaleScopeAdapter(int layoutResId, @Nullable List<MerchantSaleScopeBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantSaleScopeBean item) {
		// The content view shows the audit comment rather than a scope description.
		helper.setText(R.id.merchant_scope_item_content, item.getAudit_comment());
		helper.setText(R.id.merchant_scope_item_status, item.getAudit_status_name());
		helper.setText(R.id.merchant_scope_item_name, item.getCompany_name());
	}
}
