/*
 * Shows communities as a multi-select list whose selection is a set of community ids shared with
 * the caller. A row tap toggles that community's id in the set and redraws the list so the
 * selected states match. The caller reads the result from getSetList or from its own set
 * reference.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.McCommunityBean;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseViewHolder;

import java.util.List;
import java.util.Set;

public class McCommunitySelectAdapter extends BaseQuickAdapter<McCommunityBean, BaseViewHolder> {

    /**
     * The caller's own set, not a copy, so both sides see the same changes. It must be non-null,
     * because binding and clicks call it directly.
     */
    private Set<String> mSet;

    public McCommunitySelectAdapter(int layoutResId, @Nullable List<McCommunityBean> data, Set<String> set) {
        super(layoutResId, data);
        this.mSet = set;
    }

    @Override
    protected void convert(BaseViewHolder helper, final McCommunityBean item) {
        LinearLayout ll = helper.getView(R.id.mc_community_select_item_ll);
        TextView name = helper.getView(R.id.mc_community_select_item_name);
        name.setText(item.getCommunity_name());
        // The name view's selected state shows membership, so the layout's state drawables can
        // mark chosen rows.
        name.setSelected(mSet.contains(item.getId()));
        // Tapping the row toggles the id: tap once to add it, tap again to remove it.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSet.contains(item.getId())) {
                    mSet.remove(item.getId());
                } else {
                    mSet.add(item.getId());
                }
                // Redraws every visible row rather than just this one, because the selected state
                // is read from mSet only while binding.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live set, so later taps keep changing it.
     */
    public Set<String> getSetList() {
        return mSet;
    }

}
