/*
 * Mounts adapters on a RecyclerView inside a Robolectric activity and measures and lays it out by
 * hand at a fixed 1000 by 2000 size so rows get bound view holders to inspect. One test follows
 * the empty-view rule as the data goes from null to two items and back to none. The other builds a
 * small tree of Node items and checks that expand inserts children right after their parent and
 * collapse removes the open descendants again.
 */
package com.meltenex.qhzgyz.utils.rvadapter;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltenex.qhzgyz.utils.rvadapter.entity.AbstractExpandableItem;
import com.meltenex.qhzgyz.utils.rvadapter.entity.MultiItemEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The list adapter shows the empty view only while the list is empty, and opens and closes tree
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseQuickAdapterTest {
    private Activity activity;
    private RecyclerView recyclerView;

    /**
     * Each row shows its text followed by # and its adapter position, so a row's text reveals both
     * the item and where it was bound.
     */
    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item + "#" + helper.getAdapterPosition());
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(1000, 2000));
    }

    /**
     * Measures and lays out at the fixed size so the visible rows get bound view holders.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 2000);
    }

    /**
     * Works only for positions bound by the last layout, since the holder lookup returns null for
     * any other position.
     */
    private View row(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void emptyViewShowsOnlyWhileThereIsNoData() {
        // Null data with an empty view set counts as one item, the row holding the empty view.
        TextAdapter adapter = new TextAdapter(null);
        TextView empty = new TextView(activity);
        empty.setText("暂无数据");
        adapter.setEmptyView(empty);
        recyclerView.setAdapter(adapter);
        layout();
        assertEquals(1, adapter.getItemCount());
        // The empty view sits inside a container row, so it is the first child of the recycler's
        // first child.
        assertSame(empty, ((ViewGroup) recyclerView.getChildAt(0)).getChildAt(0));

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        layout();
        assertEquals(2, adapter.getItemCount());
        // Item a bound at position 0 reads a#0.
        assertEquals("a#0", ((TextView) row(0)).getText().toString());

        // Clearing the list in place brings the empty row back, so the count returns to 1.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        assertEquals(1, adapter.getItemCount());
    }

    /**
     * The item type and the level are the same number, so level picks the layout.
     */
    static class Node extends AbstractExpandableItem<Object> implements MultiItemEntity {
        final String name;
        final int level;

        Node(String name, int level) {
            this.name = name;
            this.level = level;
        }

        @Override
        public int getItemType() {
            return level;
        }

        @Override
        public int getLevel() {
            return level;
        }
    }

    /**
     * Type 0 uses the one-line layout and type 1 the two-line layout; only text1 is filled in
     * either.
     */
    static class TreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        TreeAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, android.R.layout.simple_list_item_1);
            addItemType(1, android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.setText(android.R.id.text1, ((Node) item).name);
        }
    }

    private static String names(List<MultiItemEntity> data) {
        StringBuilder names = new StringBuilder();
        for (MultiItemEntity entity : data) {
            names.append(((Node) entity).name).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void expandInsertsSubItemsAndCollapseRemovesOpenDescendants() {
        Node top = new Node("A", 0);
        Node mid = new Node("A1", 1);
        // A1x has level 1 like its parent A1, so it also uses the two-line layout.
        mid.addSubItem(new Node("A1x", 1));
        top.addSubItem(mid);
        List<MultiItemEntity> data = new ArrayList<>(Arrays.asList(top, new Node("B", 0)));
        TreeAdapter adapter = new TreeAdapter(data);
        recyclerView.setAdapter(adapter);
        layout();

        // Expanding A at position 0 inserts its one child A1 right after it and returns 1.
        assertEquals(1, adapter.expand(0));
        // A1 is now at position 1; expanding it inserts A1x, giving A A1 A1x B.
        assertEquals(1, adapter.expand(1, false));
        assertEquals("A A1 A1x B", names(adapter.getData()));
        // A1 has level 1, so its view type is 1.
        assertEquals(1, adapter.getItemViewType(1));
        layout();
        // After layout all four rows fit within the 2000 height and are laid out as children.
        assertEquals(4, recyclerView.getChildCount());

        // Collapsing A removes A1 and its open child A1x, 2 rows, and leaves A1 marked closed.
        assertEquals(2, adapter.collapse(0));
        assertEquals("A B", names(adapter.getData()));
        assertEquals(false, mid.isExpanded());
        // Collapsing A again removes nothing and returns 0.
        assertEquals(0, adapter.collapse(0, false));
    }
}
