/*
 * Binds each parking entry in a flat list to one row, showing only its parking id in the row's
 * name text view.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CarLeaseParkingAdapter extends BaseQuickAdapter<CarLeaseParkingBean, BaseViewHolder> {

    public CarLeaseParkingAdapter(int layoutResId, @Nullable List<CarLeaseParkingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLeaseParkingBean item) {
        helper.setText(R.id.car_lease_parking_item_name, item.getParking_id());
    }
}
