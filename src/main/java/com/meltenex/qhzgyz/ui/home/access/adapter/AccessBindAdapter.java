/*
 * Lists a community's node types as rows of title and value. The value shows the chosen option, or
 * stays empty with a hint that prompts a choice.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessCommunityInfoBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class AccessBindAdapter extends BaseQuickAdapter<AccessCommunityInfoBean.CompanyNodeTypeBean,BaseViewHolder> {
    public AccessBindAdapter(int layoutResId, @Nullable List<AccessCommunityInfoBean.CompanyNodeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessCommunityInfoBean.CompanyNodeTypeBean item) {
        //初始化控件
        helper.setText(R.id.access_bind_item_title,item.getName());
        TextView tv = helper.getView(R.id.access_bind_item_value);
        // Both branches must set the text because rows are recycled. Without clearing it, an
        // unselected row could keep the previous item's chosen name.
        if(item.isSelect()){
            tv.setText(item.getSelectName());
        }else{
            tv.setText("");
            tv.setHint("请选择");
        }

    }
}
