/*
 * Shows charging stations with name, labeled address and service phone, plus an opening-time line
 * only when one is given. The visibility of the phone line depends on the type string set through
 * setType, which is compared with "purify_water" on every bind.
 */
package com.meltenex.qhzgyz.ui.home.charge.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.charge.ChargeStationBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

/**
 * 充电站列表
 */
public class ChargeStationAdapter extends BaseQuickAdapter<ChargeStationBean, BaseViewHolder> {

    private String mType = "";

    public ChargeStationAdapter(int layoutResId, @Nullable List<ChargeStationBean> data) {
        super(layoutResId, data);
    }

    /**
     * Affects only rows bound afterwards, so call it before the data is shown or refresh the list.
     */
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationBean item) {
        helper.setText(R.id.charge_station_item_name, item.getCommunity_name());
        helper.setText(R.id.charge_station_item_address, "地址:  " + item.getCommunity_address());
        helper.setText(R.id.charge_station_item_phone, "服务电话:" + item.getCommunity_phone());
        helper.setGone(R.id.charge_station_item_phone, "purify_water".equals(mType));

        TextView timeView = helper.getView(R.id.charge_station_item_time);
        // Text is reset to empty when the time is blank, so a reused view never shows another
        // station's hours.
        String time = "";
        if (StringUtils.isNotBlank(item.getCharging_open_time())) {
            timeView.setVisibility(View.VISIBLE);
            time = "开放时间:  " + item.getCharging_open_time();
        } else {
            timeView.setVisibility(View.GONE);
        }
        timeView.setText(time);
    }
}
