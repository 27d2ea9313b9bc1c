/*
 * Shows one building name per cell. The community index rows use it as their inner grid adapter
 * and attach an item click listener that forwards the chosen building.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBuildBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CommunityIndexBuildAdapter extends BaseQuickAdapter<CommunityIndexBuildBean, BaseViewHolder> {
    public CommunityIndexBuildAdapter(int layoutResId, @Nullable List<CommunityIndexBuildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityIndexBuildBean item) {
        helper.setText(R.id.community_index_buil_item_name, item.getBuild_name());
    }
}
