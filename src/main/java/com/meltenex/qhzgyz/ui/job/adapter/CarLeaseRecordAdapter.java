/*
 * Binds one row for each parking lease record, showing the parking id, the number of days, the
 * receipts and the lease period.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CarLeaseRecordAdapter extends BaseQuickAdapter<CarLeaseRecordBean, BaseViewHolder> {
    public CarLeaseRecordAdapter(int layoutResId, @Nullable List<CarLeaseRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLeaseRecordBean item) {
        helper.setText(R.id.car_lease_record_item_parking_id, item.getParking_id());
        helper.setText(R.id.car_lease_record_item_count_day, item.getCount_days());
        helper.setText(R.id.car_lease_record_item_receipts, item.getReceipts());
        // Builds the period by joining the start and end dates with "至" and two spaces on each
        // side. Because this is string concatenation, a null date shows up as the text "null".
        helper.setText(R.id.car_lease_record_item_time, item.getStart_date() + "  至  " + item.getEnd_date());
    }
}
