/*
 * Checks that SlidingTabLayout and a ViewPager keep the same selected tab in both directions: a
 * tab click moves the pager, a pager move reselects the tab, and setCurrentTab moves the pager.
 * The pager gets a minimal three-page adapter of blank views to match three titles. Tabs are read
 * straight out of the layout's view tree instead of through any layout API.
 */
package com.meltenex.qhzgyz.widght.tab;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sliding tab layout and its pager follow each other's selected tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabLayoutTest {

    /** The tab views sit in the strip, the layout's only child. */
    private static View tabView(ViewGroup layout, int index) {
        // Throws ClassCastException if the first child is not a ViewGroup, and returns null for an
        // index past the last tab.
        return ((ViewGroup) layout.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void slidingTabLayoutFollowsViewPager() {
        // A fully set-up Activity gives the views a themed context; neither the pager nor the
        // layout is added to its window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the page view itself, as returned from
                // instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        SlidingTabLayout layout = new SlidingTabLayout(activity, null);
        // Three titles for the adapter's three pages, so tab index n stands for page n in the
        // checks below.
        layout.setViewPager(pager, new String[]{"全部", "待付款", "待发货"});

        tabView(layout, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabView(layout, 2).isSelected());

        pager.setCurrentItem(1);
        // After the pager moves, tab 1 must be selected and the earlier selection on tab 2 must be
        // cleared.
        assertTrue(tabView(layout, 1).isSelected());
        assertFalse(tabView(layout, 2).isSelected());

        // The reverse direction through the layout's own method rather than a click.
        layout.setCurrentTab(0);
        assertEquals(0, pager.getCurrentItem());
    }
}
