/*
 * Binds one point record per row, writing its creation time, point amount and the bean's modle
 * name into three text views. All three values are copied straight from the bean without any
 * formatting.
 */
package com.meltenex.qhzgyz.ui.integral.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordBean, BaseViewHolder> {
    public IntegralRecordAdapter(int layoutResId, @Nullable List<IntegralRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRecordBean item) {
        // The chained setText calls work because each one returns the same helper.
        helper.setText(R.id.integral_record_item_time,item.getCreated_at())
                .setText(R.id.integral_record_item_code_num,item.getCode_num())
                .setText(R.id.integral_record_item_modle_name,item.getModle_name());

    }
}
