/*
 * Binds each ChargeMonitorBean to three text views, each showing a fixed label (station name, pile
 * code, pile name) followed by spaces and the bean's value. String concatenation renders a null
 * value as the text "null".
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

/**
 * 充电桩监控列表
 */
public class ChargeMonitorAdapter extends BaseQuickAdapter<ChargeMonitorBean, BaseViewHolder> {
    public ChargeMonitorAdapter(int layoutResId, @Nullable List<ChargeMonitorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeMonitorBean item) {
        helper.setText(R.id.charge_monitor_item_community_name, "充电站名称:   " + item.getCommunity_name());
        helper.setText(R.id.charge_monitor_item_charging_coding, "充电桩编码:   " + item.getCharging_coding());
        helper.setText(R.id.charge_monitor_item_name, "充电桩名称:   " + item.getName());


    }
}
