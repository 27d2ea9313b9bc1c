/*
 * Builds a two-group adapter with fixed counts and checks how flat positions map back to groups
 * and how the grid layout manager sizes rows. locate returns a row kind, a group index and a child
 * index, with -1 as the child index for headers and footers, and null past the end. The kind is 1
 * for a header, 3 for a child and 2 for a footer in these cases. The layouts return 0 and the bind
 * methods are empty because only counts and flags are read.
 */
package com.meltenex.qhzgyz.widght.group_rvadapter;

import android.app.Application;

import com.meltenex.qhzgyz.widght.group_rvadapter.holder.GroupBaseViewHolder;
import com.meltenex.qhzgyz.widght.group_rvadapter.manage.GroupedGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Rows are header, children, footer of each group in turn; in the grid, headers and footers take
 * a whole row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupedRecyclerViewAdapterTest {

    /** Group 0: header + 2 children; group 1: header + 1 child + footer. */
    private static GroupedRecyclerViewAdapter adapter() {
        // Application context from Robolectric; no activity is needed because no view holder is
        // created.
        return new GroupedRecyclerViewAdapter(RuntimeEnvironment.getApplication()) {
            @Override
            public int getGroupCount() {
                return 2;
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return groupPosition == 0 ? 2 : 1;
            }

            @Override
            public boolean hasHeader(int groupPosition) {
                return true;
            }

            @Override
            public boolean hasFooter(int groupPosition) {
                // Only group 1 has a footer, so the two groups differ and the mapping is checked
                // across the boundary between them.
                return groupPosition == 1;
            }

            @Override
            public int getHeaderLayout(int viewType) {
                return 0;
            }

            @Override
            public int getFooterLayout(int viewType) {
                return 0;
            }

            @Override
            public int getChildLayout(int viewType) {
                return 0;
            }

            @Override
            public void onBindHeaderViewHolder(GroupBaseViewHolder holder, int groupPosition) {
            }

            @Override
            public void onBindFooterViewHolder(GroupBaseViewHolder holder, int groupPosition) {
            }

            @Override
            public void onBindChildViewHolder(GroupBaseViewHolder holder, int groupPosition, int childPosition) {
            }
        };
    }

    @Test
    public void positionsMapToGroupRows() {
        GroupedRecyclerViewAdapter adapter = adapter();
        // Group 0 is 1 header + 2 children = 3 rows, and group 1 is 1 header + 1 child + 1 footer
        // = 3 rows, for a total of 6.
        assertEquals(6, adapter.getItemCount());
        assertEquals("[1, 0, -1]", Arrays.toString(adapter.locate(0)));
        assertEquals("[3, 0, 1]", Arrays.toString(adapter.locate(2)));
        // Position 3 is the first row of group 1, its header.
        assertEquals("[1, 1, -1]", Arrays.toString(adapter.locate(3)));
        assertEquals("[3, 1, 0]", Arrays.toString(adapter.locate(4)));
        assertEquals("[2, 1, -1]", Arrays.toString(adapter.locate(5)));
        // One past the last row gives null rather than an exception.
        assertNull(adapter.locate(6));
    }

    @Test
    public void gridGivesHeadersAndFootersAWholeRow() {
        GroupedRecyclerViewAdapter adapter = adapter();
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(RuntimeEnvironment.getApplication(), 4, adapter);
        // With a span count of 4, header row 0 and footer row 5 take all four spans, while child
        // row 1 takes one.
        assertEquals(4, manager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));
        assertEquals(4, manager.getSpanSizeLookup().getSpanSize(5));
    }
}
