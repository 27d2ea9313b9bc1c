package com.meltenex.qhzgyz.widght.group_rvadapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of a grouped list row, with lookups of the row's views by id.
 */
public class GroupBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * A view that is found is looked up only once. An id that is not found is searched again on
     * every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public GroupBaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the result is used.
        return (T) view;
    }

    public GroupBaseViewHolder setText(int id, CharSequence text) {
        TextView tv = get(id);
        tv.setText(text);
        return this;
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public GroupBaseViewHolder setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
