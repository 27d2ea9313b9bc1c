/*
 * Feeds an ExpandableListView with repair categories: each PublicRepairTypeGroupBean in the list
 * becomes a group row showing its type name, and each entry of its getItems() list becomes a child
 * row. Both row kinds reuse recycled views through a holder kept in the view's tag. Tapping a
 * child's title hands that child bean to the WorkRepairTypeListener given at construction. The
 * list reference is kept as given and read on every call, so changes the caller makes to it show
 * up on the next redraw.
 */
package com.meltenex.qhzgyz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.repair.PublicRepairTypeGroupBean;
import com.meltenex.qhzgyz.bean.repair.PuclicRepairTypeChildBean;
import com.meltenex.qhzgyz.ui.home.adapter.listener.WorkRepairTypeListener;

import java.util.List;

public class WorkRepairTypeAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    /**
     * Shared with the caller; group positions index straight into it.
     */
    private List<PublicRepairTypeGroupBean> mList;
    private Context mContext;
    private WorkRepairTypeListener mWorkRepairTypeListener;

    public WorkRepairTypeAdapter(List<PublicRepairTypeGroupBean> list, Context context, WorkRepairTypeListener workRepairTypeListener) {
        mList = list;
        mWorkRepairTypeListener = workRepairTypeListener;
        mContext = context;
        // Built once from the given context and reused to inflate every group and child row.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null item list counts as zero children, so that group expands to
        // nothing instead of throwing; for example, a group whose getItems() returns null reports
        // 0.
        return mList.get(groupPosition) == null || mList.get(groupPosition).getItems() == null ? 0 : mList.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewGroup hodlerViewGroup;
        // A null convertView means there is no recycled row: inflate the group layout and store
        // its title view in a holder tag, so later recycled calls skip findViewById.
        if (convertView == null) {
            hodlerViewGroup = new HodlerViewGroup();
            convertView = mInflater.inflate(R.layout.work_repair_type_group, parent, false);
            hodlerViewGroup.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_repair_type_group);
            convertView.setTag(hodlerViewGroup);
        } else {
            hodlerViewGroup = (HodlerViewGroup) convertView.getTag();
        }
        // Set on every call, fresh or recycled, so a reused row never keeps the previous group's
        // title.
        hodlerViewGroup.tvTitle.setText(mList.get(groupPosition).getType_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HodlerViewChild hodlerViewChild;
        if (convertView == null) {
            hodlerViewChild = new HodlerViewChild();
            convertView = mInflater.inflate(R.layout.work_repair_type_child, parent, false);
            hodlerViewChild.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_repair_type_child);
            convertView.setTag(hodlerViewChild);
        } else {
            hodlerViewChild = (HodlerViewChild) convertView.getTag();
        }
        // Each item is cast to PuclicRepairTypeChildBean, so the group's item list must hold only
        // that type or a ClassCastException follows.
        hodlerViewChild.tvTitle.setText(((PuclicRepairTypeChildBean) mList.get(groupPosition).getItems().get(childPosition)).getType_name());
        // A new listener replaces the old one on each bind, so a recycled row reports the child it
        // now shows, not the one it first showed.
        hodlerViewChild.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up again at click time, from the current list at the captured
                // positions.
                mWorkRepairTypeListener.selectType((PuclicRepairTypeChildBean) mList.get(groupPosition).getItems().get(childPosition));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the list treat child rows as selectable; the chosen type itself reaches the
        // listener through the title's click handler above.
        return true;
    }

    /**
     * Holds the child row's title view, stored in the row's tag so recycled rows reuse it.
     */
    private class HodlerViewChild {
        private TextView tvTitle;

    }

    /**
     * Same role as the child holder, for group rows.
     */
    private class HodlerViewGroup {
        private TextView tvTitle;
    }
}
