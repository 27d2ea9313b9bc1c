/*
 * Shows each building's address as the single text of its row in a building picker list.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.auth.BuildSelectBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class BuildSelectAdapter extends BaseQuickAdapter<BuildSelectBean, BaseViewHolder> {

    public BuildSelectAdapter(int layoutResId, @Nullable List<BuildSelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildSelectBean item) {
        helper.setText(R.id.build_select_item_name, item.getBuilding_address());

    }
}
