/*
 * Lists password records, each row showing the bean's one-time password and its creation time as
 * given.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessPwdRecordBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AccessPwdRecordAdapter extends BaseQuickAdapter<AccessPwdRecordBean,BaseViewHolder> {
    public AccessPwdRecordAdapter(int layoutResId, @Nullable List<AccessPwdRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessPwdRecordBean item) {
        //初始化控件
        helper.setText(R.id.access_pwd_record_item_name,item.getOneTimePwd());
        helper.setText(R.id.access_pwd_record_item_time,item.getCreateTime());
    }
}
