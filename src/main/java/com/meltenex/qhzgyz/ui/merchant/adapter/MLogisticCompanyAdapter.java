/*
 * Binds each logistics company's name into a single-choice list row, and handles nothing but that
 * text.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MLogisticCompanyBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MLogisticCompanyAdapter extends BaseQuickAdapter<MLogisticCompanyBean, BaseViewHolder> {
    public MLogisticCompanyAdapter(int layoutResId, @Nullable List<MLogisticCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MLogisticCompanyBean item) {
        // Only the name is shown, so any selection state or click handling for the row lives
        // outside this adapter.
        helper.setText(R.id.common_select_single_item_name,item.getName());
    }
}
