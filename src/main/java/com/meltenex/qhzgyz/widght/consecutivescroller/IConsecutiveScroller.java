package com.meltenex.qhzgyz.widght.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * Contract for a view that exposes the scrollable child currently in use and the full list of
 * views that scroll with it.
 */
public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    /**
     * Get all views which need to be scrolled
     */
    List<View> getScrolledViews();
}
