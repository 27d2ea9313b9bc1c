/*
 * Binds one device row of a RecyclerView list: for each PurifyWaterDeviceBean, convert fills four
 * text views from the bean's fields. It then colours the status text and the begin button
 * according to the device status, and registers the begin button with the view holder's click
 * handling.
 */
package com.meltenex.qhzgyz.ui.purify_water.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterDeviceBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import java.util.List;

public class PurifyWaterDeviceAdapter extends BaseQuickAdapter<PurifyWaterDeviceBean, BaseViewHolder> {
    public PurifyWaterDeviceAdapter(int layoutResId, @Nullable List<PurifyWaterDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurifyWaterDeviceBean purifyWaterDeviceBean) {
        // The button is registered on every bind because rows are recycled, so each rebound holder
        // keeps the begin button reporting clicks.
        baseViewHolder.addOnClickListener(R.id.purify_water_device_item_begin);
        baseViewHolder.setText(R.id.purify_water_device_item_coding, purifyWaterDeviceBean.getCoding());
        //设备代码
        baseViewHolder.setText(R.id.purify_water_device_item_name, purifyWaterDeviceBean.getName());
        //设备名称
        baseViewHolder.setText(R.id.purify_water_device_item_status, purifyWaterDeviceBean.getDevice_status_name());
        //状态
        baseViewHolder.setText(R.id.purify_water_device_item_phone, purifyWaterDeviceBean.getCommunity_phone());
        //联系电话
        TextView tv_des = baseViewHolder.getView(R.id.purify_water_device_item_status);
        RoundTextView tv_begin = baseViewHolder.getView(R.id.purify_water_device_item_begin);
        //开启按钮
        if ("1".equals(purifyWaterDeviceBean.getDevice_status())) {
            tv_des.setTextColor(Color.parseColor("#8AC748"));
            // The colour is set through the RoundTextView delegate rather than on the view itself.
            // Both branches must set it, since a recycled row would otherwise keep the previous
            // item's colour.
            tv_begin.getDelegate().setBackgroundColor(Color.parseColor("#8AC748"));
        } else {
            tv_des.setTextColor(Color.parseColor("#FF0000"));
            tv_begin.getDelegate().setBackgroundColor(Color.parseColor("#D3D3D3"));
        }

    }
}
