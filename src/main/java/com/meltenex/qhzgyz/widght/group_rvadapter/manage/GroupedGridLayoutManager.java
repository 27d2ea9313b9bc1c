package com.meltenex.qhzgyz.widght.group_rvadapter.manage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.meltenex.qhzgyz.widght.group_rvadapter.GroupedRecyclerViewAdapter;

/**
 * Grid for a grouped list: headers and footers take a whole row, children one cell each.
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedGridLayoutManager(Context context, final int spanCount, final GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int[] row = adapter.locate(position);
                // A null row, past the end, also takes the full span. For example, with spanCount
                // 3, children sit three to a row and each header gets a row alone.
                return row != null && row[0] == GroupedRecyclerViewAdapter.TYPE_CHILD ? 1 : spanCount;
            }
        });
    }
}
