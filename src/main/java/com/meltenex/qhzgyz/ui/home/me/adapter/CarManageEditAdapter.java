/*
 * Lists plate-number strings, one per row. The delete view is registered as a child click, so taps
 * on it reach the adapter's child-click listener.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CarManageEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarManageEditAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.car_manage_edit_item_no, item);
        helper.addOnClickListener(R.id.car_manage_edit_item_del);
    }
}
