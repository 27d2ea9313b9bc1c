/*
 * Binds each transaction record to a list row by filling three text views with the bean's
 * receipts, project name and date; nothing is formatted or null-checked here, so values appear
 * exactly as the getters return them.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.property.PropertyListBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

//交易记录
public class PropertyListAdapter extends BaseQuickAdapter<PropertyListBean, BaseViewHolder> {


    public PropertyListAdapter(int layoutResId, @Nullable List<PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyListBean item) {

        // The calls can be chained because each setText returns the same holder.
        helper.setText(R.id.property_list_item_receipts, item.getReceipts())
                .setText(R.id.property_list_item_name, item.getProject_name())
                .setText(R.id.property_list_item_time, item.getDate());
    }
}
