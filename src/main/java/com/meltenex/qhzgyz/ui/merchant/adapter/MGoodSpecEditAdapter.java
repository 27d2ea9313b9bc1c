/*
 * Presents selectable spec options grouped by spec. Each MGoodSpecSelectBean is a group with a
 * name header and one toggle row per item, and there are no footers. Tapping an item flips its
 * select flag on the shared bean and refreshes the whole adapter. The selection state therefore
 * lives in the caller's list and can be read back from it.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecItemSelectBean;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecSelectBean;
import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;
import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;

import java.util.List;

public class MGoodSpecEditAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Shared with the caller, not copied; selection changes are written straight into its beans.
     */
    private List<MGoodSpecSelectBean> mList;

    public MGoodSpecEditAdapter(Context context, List<MGoodSpecSelectBean> list) {
        super(context);
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an index past the end or a null spec_item, so such a group shows only its
        // header.
        return mList.size() > groupPosition && mList.get(groupPosition).getSpec_item() != null ? mList.get(groupPosition).getSpec_item().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.m_good_spec_edit_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Paired with hasFooter returning false; 0 is not a layout resource.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.m_good_spec_edit_content;
    }

    @Override
    public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
        MGoodSpecSelectBean bean = mList.get(groupPosition);
        holder.setText(R.id.m_good_spec_edit_head_name, bean.getName());
    }

    @Override
    public void onBindFooterViewHolder(GroupBaseViewHolder holder, final int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
        // Checks both bounds and a null spec_item before reading, matching the guards in
        // getChildrenCount.
        if (mList.size() > groupPosition && mList.get(groupPosition).getSpec_item() != null && mList.get(groupPosition).getSpec_item().size() > childPosition) {
            final MGoodSpecItemSelectBean itemBean = mList.get(groupPosition).getSpec_item().get(childPosition);
            TextView tv = (TextView) holder.get(R.id.m_good_spec_edit_content_name);
            holder.setText(R.id.m_good_spec_edit_content_name, itemBean.getItem());
            // Set on every bind so that a recycled view shows this item's flag, not the previous
            // item's.
            tv.setSelected(itemBean.isSelect());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mutates the bean in place and rebinds everything. For example, tapping an
                    // unselected item sets its flag to true and the next bind shows it selected; a
                    // second tap reverts it. Several items in one group can be selected at once.
                    itemBean.setSelect(!itemBean.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
