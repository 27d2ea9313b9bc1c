/*
 * Fills one list row per ElectricRecordBean with its pay time, receipts and pay type, using the
 * row layout passed to the constructor.
 */
package com.meltenex.qhzgyz.ui.electric.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class ElectricRecordAdapter extends BaseQuickAdapter<ElectricRecordBean, BaseViewHolder> {


    public ElectricRecordAdapter(int layoutResId, @Nullable List<ElectricRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricRecordBean item) {
        // No label prefixes are added here; the bean's strings go straight into the three text
        // views.
        helper.setText(R.id.electric_record_item_time, item.getPay_time())
                .setText(R.id.electric_record_item_money, item.getReceipts())
                .setText(R.id.electric_record_item_type, item.getPay_type());
    }
}
