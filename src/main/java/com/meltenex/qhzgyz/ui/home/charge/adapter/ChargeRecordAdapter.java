/*
 * Fills a charge-record row from a ChargeRecordBean, copying station name, pile coding, charging
 * strategy, amount, charging time and type name into six text views.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * 充电记录列表
 */
public class ChargeRecordAdapter extends BaseQuickAdapter<ChargeRecordBean, BaseViewHolder> {
    public ChargeRecordAdapter(int layoutResId, @Nullable List<ChargeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeRecordBean item) {
        // Values appear exactly as the bean returns them, with no labels or formatting added, so
        // units or time layout must already be in the strings.
        helper.setText(R.id.tv_charge_record_item_station_name, item.getCommunity_name());
        helper.setText(R.id.tv_charge_record_item_code, item.getCharging_coding());
        helper.setText(R.id.tv_charge_record_item_strategy, item.getCharging_strategy());
        helper.setText(R.id.tv_charge_record_item_amount, item.getAmount());
        helper.setText(R.id.tv_charge_record_item_time, item.getCharging_time());
        helper.setText(R.id.tv_charge_record_item_type_name, item.getType_name());


    }
}
