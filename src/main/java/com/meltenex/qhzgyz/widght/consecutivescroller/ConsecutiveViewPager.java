/*
 * Reports the page on screen as the view that currently scrolls, and that single view is the whole
 * list getScrolledViews returns.
 */
package com.meltenex.qhzgyz.widght.consecutivescroller;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager that tells an enclosing consecutive scroller which page view is the one that
 * scrolls now: the page shown.
 */
public class ConsecutiveViewPager extends ViewPager implements IConsecutiveScroller {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getCurrentScrollerView() {
        // Expected left edge of the current page: its index times the page width plus margin. Item
        // 2 with width 1080 and margin 0 gives 2160. If no child sits there, the pager itself is
        // returned.
        int left = getCurrentItem() * (getWidth() + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLeft() == left) return child;
        }
        return this;
    }

    @Override
    public List<View> getScrolledViews() {
        List<View> views = new ArrayList<>();
        views.add(getCurrentScrollerView());
        return views;
    }
}
