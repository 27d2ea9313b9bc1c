/*
 * Shows only the plate number of each car, for a paged car list.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class MyCarPageAdapter extends BaseQuickAdapter<MyCarBean, BaseViewHolder> {

    public MyCarPageAdapter(int layoutResId, @Nullable List<MyCarBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean item) {
        helper.setText(R.id.my_car_item_no, item.getPlate_no());

    }
}
