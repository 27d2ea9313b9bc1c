/*
 * Flattens groups into one adapter list: each group adds an optional header row, its children and
 * an optional footer row, and groups follow one another in order. The subclass provides the
 * counts, layouts and binding. locate maps a flat position back to {type, group, child}, and
 * getItemViewType, onBindViewHolder and the grid span lookup all rely on it. Counts are worked out
 * again from the abstract methods on every call by walking the groups from the first, so each call
 * costs time in proportion to the number of groups.
 */
package com.meltenex.qhzgyz.widght.group_rvadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;

/**
 * RecyclerView adapter for a list of groups: each group is an optional header, its children and
 * an optional footer, laid out one after the other.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<GroupBaseViewHolder> {
    /**
     * View type values returned by getItemViewType; they are also the first entry of locate's
     * result.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;
    private OnFooterClickListener mOnFooterClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    /**
     * Number of rows one group takes, for example header + 2 children + footer = 4.
     */
    private int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += countGroupItem(i);
        return count;
    }

    /**
     * Finds the row at an adapter position: {type, group, child} (child is -1 for a header or
     * footer), or null for a position past the end.
     */
    public int[] locate(int position) {
        // start is the flat position of the first row of the current group. Example: group 0 has a
        // header, 2 children and a footer (rows 0 to 3), and group 1 has only 3 children (rows 4
        // to 6). Position 5 gives offset 1 in group 1, so the result is {TYPE_CHILD, 1, 1}.
        // Position 3 gives offset 3, which becomes 2 after the header and is not below 2 children,
        // so the result is {TYPE_FOOTER, 0, -1}.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = countGroupItem(group);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(group)) {
                    if (offset == 0) return new int[]{TYPE_HEADER, group, -1};
                    // Child indices are counted after the header row.
                    offset--;
                }
                if (offset < getChildrenCount(group)) return new int[]{TYPE_CHILD, group, offset};
                // Only reached when the group has a footer, because offset is below size and size
                // includes the footer.
                return new int[]{TYPE_FOOTER, group, -1};
            }
            start += size;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public GroupBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The child layout is used for any view type other than header or footer.
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new GroupBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupBaseViewHolder holder, int position) {
        int[] row = locate(position);
        final int group = row[1];
        final int child = row[2];
        if (row[0] == TYPE_HEADER) {
            // Header rows get no click listener, so taps on a header are not reported.
            holder.itemView.setOnClickListener(null);
            onBindHeaderViewHolder(holder, group);
        } else if (row[0] == TYPE_FOOTER) {
            // Listeners are made again at every bind, so a recycled holder reports the group and
            // child of its current row. The listener field is read at tap time, so a listener set
            // later still gets the taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFooterClickListener != null) {
                        mOnFooterClickListener.onFooterClick(GroupedRecyclerViewAdapter.this, holder, group);
                    }
                }
            });
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChildClickListener != null) {
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, group, child);
                    }
                }
            });
            onBindChildViewHolder(holder, group, child);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition, int childPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, GroupBaseViewHolder holder, int groupPosition);
    }
}
