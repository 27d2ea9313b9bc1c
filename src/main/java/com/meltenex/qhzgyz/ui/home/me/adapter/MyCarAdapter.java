/*
 * Shows each car's plate number and contact phone number as the two texts of a list row.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<MyCarBean, BaseViewHolder> {

    public MyCarAdapter(int layoutResId, @Nullable List<MyCarBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        helper.setText(R.id.mycar_list_item_plate_no, item.getPlate_no());
        helper.setText(R.id.mycar_list_item_phone, item.getLink_man_tel());

    }
}
