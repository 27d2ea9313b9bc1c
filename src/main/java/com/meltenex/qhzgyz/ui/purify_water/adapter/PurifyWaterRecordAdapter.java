/*
 * Binds one consumption-record row: for each PurifyWaterRecordBean, convert copies six bean fields
 * into the row's text views, with no click handling and no branching on the data.
 */
package com.meltenex.qhzgyz.ui.purify_water.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class PurifyWaterRecordAdapter extends BaseQuickAdapter<PurifyWaterRecordBean, BaseViewHolder> {
    public PurifyWaterRecordAdapter(int layoutResId, @Nullable List<PurifyWaterRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurifyWaterRecordBean purifyWaterRecordBean) {
        baseViewHolder.setText(R.id.purify_water_record_item_time, purifyWaterRecordBean.getCon_time());
        //记录时间
        baseViewHolder.setText(R.id.purify_water_record_item_money, "\uFFE5" + purifyWaterRecordBean.getAmount());
        //花费金额
        baseViewHolder.setText(R.id.purify_water_record_item_water_quantity, purifyWaterRecordBean.getWater_quantity());
        //出水量
        baseViewHolder.setText(R.id.purify_water_record_item_device_coding, purifyWaterRecordBean.getDevice_coding());
        //出水代码
        baseViewHolder.setText(R.id.purify_water_record_item_device_name, purifyWaterRecordBean.getDevice_name());
        //出水设备名称
        baseViewHolder.setText(R.id.purify_water_record_item_community_name, purifyWaterRecordBean.getCommunity_name());
        //出水小区
    }
}
