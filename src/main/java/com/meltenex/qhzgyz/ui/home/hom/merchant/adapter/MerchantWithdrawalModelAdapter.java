/*
 * Binds each withdrawal account to a list row, showing its bank and number. Clicks on the row's
 * edit view are reported through the adapter's child-click callback instead of the row click.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalModelBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * 商家版提现账号
 */
public class MerchantWithdrawalModelAdapter extends BaseQuickAdapter<MerchantWithdrawalModelBean,BaseViewHolder> {
    public MerchantWithdrawalModelAdapter(int layoutResId, @Nullable List<MerchantWithdrawalModelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantWithdrawalModelBean item) {
        helper.setText(R.id.merchant_withdrawal_model_item_name,item.getBank());
        helper.setText(R.id.merchant_withdrawal_model_item_number,item.getNumber());
        helper.addOnClickListener(R.id.merchant_withdrawal_model_item_edit);
    }
}
