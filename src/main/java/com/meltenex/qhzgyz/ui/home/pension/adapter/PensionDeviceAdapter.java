/*
 * Fills the rows of a device list. Each row shows the device name and registers its button for the
 * adapter's child-click callback, which leaves what the click does to the screen that holds the
 * adapter.
 */
package com.meltenex.qhzgyz.ui.home.pension.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class PensionDeviceAdapter extends BaseQuickAdapter<PensionDeviceBean, BaseViewHolder> {

    public PensionDeviceAdapter(int layoutResId, @Nullable List<PensionDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PensionDeviceBean item) {
        helper.addOnClickListener(R.id.rtv_pension_device_item);
        helper.setText(R.id.tv_pension_device_item_name, item.getDevice_name());
    }
}
