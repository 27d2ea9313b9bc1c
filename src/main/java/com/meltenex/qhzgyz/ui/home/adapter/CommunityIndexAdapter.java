/*
 * Lists communities, and each row holds a nested three-column grid of that community's buildings,
 * backed by a new CommunityIndexBuildAdapter on every bind. A tap on a building goes to the
 * CommunityIndexListener supplied at construction. The listener receives the building bean
 * together with the parent community's name and company code, so it gets the whole selection in
 * one call.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBean;
import com.meltenex.qhzgyz.bean.hom.community.CommunityIndexBuildBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.CommunityIndexListener;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;

public class CommunityIndexAdapter extends BaseQuickAdapter<CommunityIndexBean, BaseViewHolder> {
    /**
     * Receives building selections. It is never null-checked, so a null listener throws on the
     * first building tap.
     */
    private CommunityIndexListener mCommunityIndexListener;

    public CommunityIndexAdapter(int layoutResId, @Nullable List<CommunityIndexBean> data, CommunityIndexListener communityIndexListener) {
        super(layoutResId, data);
        this.mCommunityIndexListener = communityIndexListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityIndexBean item) {
        helper.setText(R.id.community_index_item_name, item.getCommunity_name());
        RecyclerView rv = helper.getView(R.id.rv_community_index_item);
        // The layout manager is set again on every bind, so each recycled row gets a fresh
        // three-column grid.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A null building list hides the grid. An empty list still shows the grid, only with no
        // cells.
        if (item.getBuild_arr() != null) {
            rv.setVisibility(View.VISIBLE);
            List<CommunityIndexBuildBean> build_arr = item.getBuild_arr();
            CommunityIndexBuildAdapter mCommunityIndexBuildAdapter = new CommunityIndexBuildAdapter(R.layout.community_index_buil_item, build_arr);
            mCommunityIndexBuildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions at or beyond the size of the captured list are ignored instead of
                    // throwing an index error.
                    if (position < build_arr.size()) {
                        // build_arr and item are captured when this row is bound, so the callback
                        // reports the community that this row was bound to.
                        mCommunityIndexListener.selectItem(build_arr.get(position), item.getCommunity_name(), item.getCompany_code());
                    }
                }
            });
            rv.setAdapter(mCommunityIndexBuildAdapter);
        } else {
            rv.setVisibility(View.GONE);
        }
    }
}
