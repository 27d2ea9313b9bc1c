/*
 * Binds a car record row: the created time is always shown, while the entry and exit times are
 * each shown only when present.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.car.MyCarRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class MyCarRecordAdapter extends BaseQuickAdapter<MyCarRecordBean, BaseViewHolder> {

    public MyCarRecordAdapter(int layoutResId, @Nullable List<MyCarRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarRecordBean item) {
        LinearLayout llout = helper.getView(R.id.ll_my_car_record_item_out_time);
        LinearLayout llin = helper.getView(R.id.ll_my_car_record_item_in_time);
        helper.setText(R.id.my_car_record_item_created_time, item.getCreated_time());
        // StringUtils.isNotBlank decides; an empty or blank time hides its whole line with
        // INVISIBLE, which keeps the row height steady. Both branches set visibility because rows
        // are reused.
        if (StringUtils.isNotBlank(item.getIn_time())) {
            llin.setVisibility(View.VISIBLE);
            helper.setText(R.id.my_car_record_item_in_time, item.getIn_time());
        } else
            llin.setVisibility(View.INVISIBLE);
        // The exit time follows the same rule, independent of the entry time, so a car still
        // parked shows only its entry line.
        if (StringUtils.isNotBlank(item.getOut_time())) {
            llout.setVisibility(View.VISIBLE);
            helper.setText(R.id.my_car_record_item_out_time, item.getOut_time());
        } else
            llout.setVisibility(View.INVISIBLE);

    }
}
