/*
 * Shows each door-open record as three text fields: gateway name, content and event time.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessOpenRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AccessOpenRecordAdapter extends BaseQuickAdapter<AccessOpenRecordBean,BaseViewHolder> {
    public AccessOpenRecordAdapter(int layoutResId, @Nullable List<AccessOpenRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessOpenRecordBean item) {
        //初始化控件
        helper.setText(R.id.access_open_record_item_name,item.getGatewayName());
        helper.setText(R.id.access_open_record_item_content,item.getContent());
        helper.setText(R.id.access_open_record_item_time,item.getHappenTime());
    }
}
