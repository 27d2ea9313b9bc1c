/*
 * Pages a RecyclerView's items into grids of rows by columns cells and scrolls them page by page.
 * mOffset holds the scroll position: the distance in pixels from the start of page 0. Scrolling
 * clamps it, layout clamps it again, and fill places every cell relative to it, attaching only the
 * cells that overlap the view. A page asked for by scrollToPosition waits in mPendingPage until
 * the next layout. The listener hears the page count on each layout, and the current page, rounded
 * from mOffset, on layout and when scrolling goes idle.
 */
package com.meltenex.qhzgyz.widght.rv_page_manage;

import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side (HORIZONTAL) or one
 * under the other (VERTICAL), filled row by row. The PageListener hears the number of pages and
 * the page a scroll settles on.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Pixels scrolled along the paging direction, kept between 0 and getMaxOffset by scrollBy and
     * onLayoutChildren.
     */
    private int mOffset;
    /**
     * Page to show at the next layout, or -1 when none is waiting.
     */
    private int mPendingPage = -1;
    /**
     * Both start at -1, which no real count or page equals, so the first report always reaches the
     * listener.
     */
    private int mPageCount = -1;
    private int mCurrentPage = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    int getItemsPerPage() {
        return mRows * mColumns;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Length of one page along the paging direction. */
    int getPageLength() {
        return mOrientation == HORIZONTAL ? getPageWidth() : getPageHeight();
    }

    int getOffset() {
        return mOffset;
    }

    private int getPages() {
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages, and 0 items give 0
        // pages.
        return (getItemCount() + getItemsPerPage() - 1) / getItemsPerPage();
    }

    private int getMaxOffset() {
        // The offset that puts the last page in view; 2 pages of 1080 pixels give 1080, and with
        // no items the max keeps it at 0.
        return Math.max(0, (getPages() - 1) * getPageLength());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // Only a height that is not exact is computed here: the first item, measured at one cell's
        // width with free height, sets the row height. A row height of 120 with 2 rows and no
        // padding gives 240; with no items the height is just the padding.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            int rowHeight = 0;
            if (state.getItemCount() > 0) {
                View first = recycler.getViewForPosition(0);
                int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumns;
                first.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = first.getMeasuredHeight();
                // Handed back to the recycler because it was only measured, never attached.
                recycler.recycleView(first);
            }
            height = rowHeight * mRows + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            reportPages();
            return;
        }
        if (mPendingPage >= 0) {
            // Applied once and then reset, so later layouts keep the offset reached by scrolling.
            mOffset = mPendingPage * getPageLength();
            mPendingPage = -1;
        }
        // Clamping here keeps the offset valid after items are removed and the page count drops.
        mOffset = Math.min(mOffset, getMaxOffset());
        fill(recycler);
        reportPages();
    }

    private void reportPages() {
        int pages = getPages();
        if (pages != mPageCount) {
            mPageCount = pages;
            if (mPageListener != null) mPageListener.onPageSizeChanged(pages);
        }
        reportPage();
    }

    private void reportPage() {
        int length = getPageLength();
        // Rounds to the nearest page: offset 1500 with a page of 1080 gives 1.39, so page 1;
        // before the view has a size the page is 0.
        int page = length <= 0 ? 0 : Math.round(mOffset / (float) length);
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageListener != null) mPageListener.onPageSelect(page);
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child is detached into scrap and laid out again from mOffset; those not placed
        // again are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageW = getPageWidth(), pageH = getPageHeight();
        // Integer division, so pixels left over after the last column or row stay empty.
        int cellW = pageW / mColumns, cellH = pageH / mRows;
        int perPage = getItemsPerPage();
        for (int i = 0; i < getItemCount(); i++) {
            // Items fill a page row by row: at 8 per page with 4 columns, item 10 is on page 1 at
            // index 2, so in column 2 of row 0, shifted by one page width less mOffset when
            // horizontal.
            int page = i / perPage, inPage = i % perPage;
            int left = getPaddingLeft() + (inPage % mColumns) * cellW;
            int top = getPaddingTop() + (inPage / mColumns) * cellH;
            if (mOrientation == HORIZONTAL) {
                left += page * pageW - mOffset;
            } else {
                top += page * pageH - mOffset;
            }
            // Cells wholly outside the view's bounds are not attached, so at rest only the visible
            // page's cells are children.
            if (left + cellW <= 0 || left >= getWidth() || top + cellH <= 0 || top >= getHeight()) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellW, top + cellH);
        }
        // A copy is walked because recycling a scrapped view takes it out of the recycler's scrap
        // list.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Clamped, so the return can be smaller than delta: offset 1000, max 1080 and delta 200
        // yield offset 1080 with 80 consumed, which tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(getMaxOffset(), mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The current page is reported only once scrolling stops, not on each step.
        if (state == RecyclerView.SCROLL_STATE_IDLE) reportPage();
    }

    /** Shows the page holding the item at position. */
    @Override
    public void scrollToPosition(int position) {
        // Negative positions count as 0. Position 9 at 8 per page gives page 1, applied at the
        // next layout, where a page past the end is clamped to the last one.
        mPendingPage = Math.max(0, position) / getItemsPerPage();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // The scroller runs toward the target until its view is attached. This then
                // replaces the rest of the run with a decelerating scroll of exactly the distance
                // to the page start; a zero distance gives no time and so no update.
                int distance = distanceToPage(position);
                int time = calculateTimeForDeceleration(Math.abs(distance));
                if (time > 0) action.update(mOrientation == HORIZONTAL ? distance : 0,
                        mOrientation == HORIZONTAL ? 0 : distance, time, mDecelerateInterpolator);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Distance from the current offset to the start of the page holding position. */
    int distanceToPage(int position) {
        // Positive means forward: position 8 at 8 per page, with a page length of 1080 and an
        // offset of 300, gives 1080 - 300 = 780.
        return (position / getItemsPerPage()) * getPageLength() - mOffset;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Gives only the direction, as -1, 0 or 1 along the paging axis; onTargetFound supplies
        // the exact distance.
        int sign = Integer.signum(distanceToPage(targetPosition));
        return mOrientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
