/*
 * Snaps a paged grid to page starts by turning pages into positions and distances through the
 * layout manager's distanceToPage, getOffset and getPageLength. With any other layout manager it
 * snaps nothing.
 */
package com.meltenex.qhzgyz.widght.rv_page_manage;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Makes a RecyclerView laid out by a PagerGridLayoutManager stop on whole pages: a fling moves
 * one page in its direction, a drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            // The target's page, not the view's own place, sets the distance, so any cell of a
            // page snaps to the same spot.
            int distance = lm.distanceToPage(lm.getPosition(targetView));
            if (lm.canScrollHorizontally()) out[0] = distance;
            else out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int length = lm.getPageLength();
        if (length <= 0) return null;
        // Finds the nearest page by rounding and returns the first attached child on it, or null
        // if none of its cells is attached.
        int page = Math.round(lm.getOffset() / (float) length);
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            if (lm.getPosition(child) / lm.getItemsPerPage() == page) return child;
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int length = lm.getPageLength();
        if (length <= 0 || lm.getItemCount() == 0) return RecyclerView.NO_POSITION;
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        // Floor gives the page whose start lies behind the offset, and a forward fling adds one:
        // with offset 1500 and a page of 1080, a forward fling gives page 2 and a backward one
        // page 1. The page is then clamped to the last one and turned into its first position.
        int page = lm.getOffset() / length;
        if (velocity > 0) page++;
        int lastPage = (lm.getItemCount() - 1) / lm.getItemsPerPage();
        page = Math.max(0, Math.min(lastPage, page));
        return page * lm.getItemsPerPage();
    }
}
