/*
 * Binds ReserveMeBean items showing only the resource name and a begin–end range. There is no mode
 * switch, so the range form is always used: "14:00" and "15:00" become "14:00-15:00".
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.ReserveMeBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ReserveOtherAdapter extends BaseQuickAdapter<ReserveMeBean,BaseViewHolder> {
    public ReserveOtherAdapter(int layoutResId, @Nullable List<ReserveMeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveMeBean item) {
        helper.setText(R.id.reserve_me_item_name,item.getResource_name());
        helper.setText(R.id.reserve_me_item_time,item.getBegin_time()+"-"+item.getEnd_time());
    }
}
