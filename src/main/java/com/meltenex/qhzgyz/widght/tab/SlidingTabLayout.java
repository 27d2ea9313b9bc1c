/*
 * Keeps a scrolling tab row and a ViewPager in step. setViewPager fills the TabStrip with one
 * title per page; a tab tap moves the pager, and the pager's page listener selects the tab and
 * scrolls it into view. setViewPager must run before setCurrentTab, which uses the stored pager.
 */
package com.meltenex.qhzgyz.widght.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.Arrays;

/**
 * Tab row tied to a ViewPager: a tap on a tab shows its page, and a page change selects its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip mStrip;
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the strip to the full width when the titles are narrow, so the
        // equal-weight tabs share the whole row.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        mStrip.setTitles(Arrays.asList(titles), new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        // setTitles always selects tab 0, so the pager's actual page is selected again here in
        // case it is not 0.
        mStrip.select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mStrip.select(position);
                // The bound stops a page index beyond the last title from reaching getChildAt,
                // which returns null out of range.
                if (position < mStrip.getChildCount()) {
                    smoothScrollTo(mStrip.getChildAt(position).getLeft(), 0);
                }
            }
        });
    }

    /** Shows the page of the given tab. */
    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
        mStrip.select(position);
    }
}
