/*
 * Shows access keys as a name and an icon only, reusing the access key item ids and marking the
 * icon selected for privilege "1". It binds no arrows and handles no clicks.
 */
package com.meltenex.qhzgyz.ui.home.access.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.access.AccessKeyBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

import java.util.List;

public class AccessTransferAdapter extends BaseQuickAdapter<AccessKeyBean,BaseViewHolder> {
    public AccessTransferAdapter(int layoutResId, @Nullable List<AccessKeyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessKeyBean item) {
        //初始化控件
        helper.setText(R.id.access_key_item_name,item.getName());
        ShapedImageView ivIcon = helper.getView(R.id.access_key_item_icon);
        // Setting the state straight from the comparison covers both outcomes, so a recycled row
        // never keeps the previous item's selection.
        ivIcon.setSelected(StringUtils.equals("1",item.getPrivilege()));
    }

}
