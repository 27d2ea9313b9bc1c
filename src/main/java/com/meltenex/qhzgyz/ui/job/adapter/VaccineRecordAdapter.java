/*
 * Binds each VaccineRecordBean into a list row, writing the baby name, contract number and update
 * time into three text views of the row layout passed to the constructor.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.VaccineRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class VaccineRecordAdapter extends BaseQuickAdapter<VaccineRecordBean, BaseViewHolder> {

    public VaccineRecordAdapter(int layoutResId, @Nullable List<VaccineRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VaccineRecordBean item) {
        // All three ids must exist in that row layout.
        helper.setText(R.id.vaccine_record_item_baby_name, item.getBaby_name());
        helper.setText(R.id.vaccine_record_item_no, item.getContract_no());
        helper.setText(R.id.vaccine_record_item_time, item.getUpdated_at());
    }
}
