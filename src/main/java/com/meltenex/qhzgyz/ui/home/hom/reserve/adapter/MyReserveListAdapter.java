/*
 * Binds each ReserveListBean into a list row, filling a name view and a count view from the bean;
 * the caller picks the row layout through layoutResId.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MyReserveListAdapter extends BaseQuickAdapter<ReserveListBean, BaseViewHolder> {
    public MyReserveListAdapter(int layoutResId, @Nullable List<ReserveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's name
        // or count.
        helper.setText(R.id.reserve_list_item_name, item.getName());
        helper.setText(R.id.reserve_list_item_count, item.getCount());
    }
}
