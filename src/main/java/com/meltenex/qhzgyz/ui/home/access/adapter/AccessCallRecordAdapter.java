/*
 * Shows each call record's start time and name, plus an icon telling whether the call was
 * answered.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessCallRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AccessCallRecordAdapter extends BaseQuickAdapter<AccessCallRecordBean, BaseViewHolder> {
    public AccessCallRecordAdapter(int layoutResId, @Nullable List<AccessCallRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessCallRecordBean item) {
        //初始化控件
        helper.setText(R.id.access_call_record_item_time, item.getStartTime());
        helper.setText(R.id.access_call_record_item_name, item.getObjName());
        ImageView iv = helper.getView(R.id.access_call_record_item_status);
        // Only the exact string "2" picks the missed-call icon. Any other value, including null,
        // falls to the answered icon, because equals is called on the literal. Setting the image
        // in both branches keeps recycled rows from showing a stale icon.
        if("2".equals(item.getIsAnswer())){
            //没有接听
            iv.setImageResource(R.mipmap.ic_a_call_no);
        }else{
            //接听
            iv.setImageResource(R.mipmap.ic_a_call);
        }
    }
}
