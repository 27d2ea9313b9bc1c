/*
 * Feeds an ExpandableListView with a two-level list: each PublicJobTypeBean is a group showing its
 * type name, and each entry of its items list is a child row. Group and child views are inflated
 * once and reused through small holder objects kept in the view tag. Tapping a child's text passes
 * the matching PublicJobTypeItemBean to the PublicJobTypeListener given at construction. The list
 * is held by reference, so the adapter reads whatever the caller's list holds when rows are drawn.
 */
package com.meltenex.qhzgyz.ui.job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeBean;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeItemBean;
import com.meltenex.qhzgyz.ui.job.listener.PublicJobTypeListener;

import java.util.List;

public class PublicJobTypeAdapter extends BaseExpandableListAdapter {
    /**
     * Group data; each element's items list supplies that group's children.
     */
    private List<PublicJobTypeBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private PublicJobTypeListener mPublicJobTypeListener;

    /**
     * 构造方法
     */
    public PublicJobTypeAdapter(List<PublicJobTypeBean> mList, Context context, PublicJobTypeListener mPublicJobTypeListener) {
        this.mList = mList;
        this.mPublicJobTypeListener = mPublicJobTypeListener;
        this.mContext = context;
        // Created once from the context and reused for every group and child view.
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group or a null items list counts as zero children, so such a group expands to
        // nothing instead of failing.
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
        // Ids are plain positions, so a group's id follows its place in the list.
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
        HodlerViewGroup hodlerViewGroup = null;
        // A null convertView means there is nothing to reuse: the row is inflated against parent
        // for its layout params but not attached, and the holder caches the TextView lookup.
        if (convertView == null) {
            hodlerViewGroup = new HodlerViewGroup();
            convertView = mInflater.inflate(R.layout.work_repair_type_group, parent, false);
            hodlerViewGroup.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_repair_type_group);
            convertView.setTag(hodlerViewGroup);
        } else {
            hodlerViewGroup = (HodlerViewGroup) convertView.getTag();
        }
        hodlerViewGroup.tvTitle.setText(mList.get(groupPosition).getType_name());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HodlerViewChild hodlerViewChild = null;
        if (convertView == null) {
            hodlerViewChild = new HodlerViewChild();
            convertView = mInflater.inflate(R.layout.work_repair_type_child, parent, false);
            hodlerViewChild.tvTitle = (TextView) convertView.findViewById(R.id.tv_work_repair_type_child);
            convertView.setTag(hodlerViewChild);
        } else {
            hodlerViewChild = (HodlerViewChild) convertView.getTag();
        }
        // The element is cast to PublicJobTypeItemBean; an element of any other type would throw
        // ClassCastException here.
        hodlerViewChild.tvTitle.setText(((PublicJobTypeItemBean) mList.get(groupPosition).getItems().get(childPosition)).getType_name());
        // A new listener is set on every bind, replacing the one a reused view carried, so the
        // click always reports the positions of the current bind.
        hodlerViewChild.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击子项
                mPublicJobTypeListener.selectType((PublicJobTypeItemBean) mList.get(groupPosition).getItems().get(childPosition));
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stored in the view's tag so findViewById runs only when the view is first inflated.
     */
    private class HodlerViewGroup {
        TextView tvTitle;
    }

    private class HodlerViewChild {
        TextView tvTitle;
    }
}
