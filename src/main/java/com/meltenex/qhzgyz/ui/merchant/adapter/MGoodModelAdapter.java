/*
 * Lists goods model entries by name and registers each row's edit and delete views as child
 * clicks, so the two actions can be told apart by view id.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodModelBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MGoodModelAdapter extends BaseQuickAdapter<MerchantGoodModelBean, BaseViewHolder> {

    public MGoodModelAdapter(int layoutResId, @Nullable List<MerchantGoodModelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantGoodModelBean item) {
        helper.setText(R.id.m_good_model_item_name, item.getName());
        helper.addOnClickListener(R.id.m_good_model_item_edit).addOnClickListener(R.id.m_good_model_item_del);
    }
}
