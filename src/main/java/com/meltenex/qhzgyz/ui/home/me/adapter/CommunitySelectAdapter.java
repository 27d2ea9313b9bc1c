/*
 * Feeds an ExpandableListView from a list of CommunityTitleBean. Each bean is a group shown by its
 * title, and its children are shown by community name. Both kinds of row are inflated once and
 * reused through convertView.
 */
package com.meltenex.qhzgyz.ui.home.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.me.auth.CommunityTitleBean;

import java.util.List;

/**
 * Two-level community list: each group is a title and its children are its communities. Child
 * clicks are left to the list's own child-click callback.
 */
public class CommunitySelectAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private List<CommunityTitleBean> mList;

    /**
     * The list is kept by reference; changes show after notifyDataSetChanged().
     */
    public CommunitySelectAdapter(Context context, List<CommunityTitleBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having none, so it expands to nothing.
        return mList.get(groupPosition).getChildren() == null ? 0 : mList.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, so they change whenever the list order changes.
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
        if (convertView == null) {
            // Inflated with attachToRoot false, since the list attaches the row itself.
            convertView = mInflater.inflate(R.layout.community_select_group, parent, false);
        }
        // The lookup runs on every bind, and a recycled row keeps its old text until setText
        // replaces it.
        TextView tvTitle = convertView.findViewById(R.id.tv_community_select_group);
        tvTitle.setText(mList.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.community_select_child, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_community_select_child);
        // Child rows are requested only for positions under getChildrenCount, so a null children
        // list is never read here.
        tvName.setText(mList.get(groupPosition).getChildren().get(childPosition).getCommunity_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list's child-click callback fire for every community.
        return true;
    }
}
