/*
 * Keeps the selected index and a pixel offset for the drag in progress; onTouchEvent changes both,
 * and onDraw draws the rows around the selection shifted by that offset. The listener is told only
 * when a drag ends or setSelectedPosition is called. step is the one place that moves an index,
 * wrapping it when circulation is on and otherwise letting it run past either end, which each
 * caller checks. Row height is fixed at 40dp, and the measured height is the visible rows times
 * that height plus padding.
 */
package com.meltenex.qhzgyz.widght.select.picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items with the selected one in the middle row. Dragging moves the selection
 * item by item; with circulation on, the wheel wraps round from the last item to the first.
 */
public class PickerView extends View {
    /** Draws over the middle row, e.g. lines marking it. */
    public interface CenterDecoration {
        void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final List<CharSequence> mItems = new ArrayList<>();
    private int mVisibleItemCount = 5;
    private boolean mIsCirculation;
    private CenterDecoration mCenterDecoration;
    private OnSelectedListener mOnSelectedListener;
    private int mSelected;
    /**
     * Vertical shift of the wheel from rest in pixels, positive when dragged down; after each move
     * event it lies within half a row either way.
     */
    private float mOffset;
    private float mLastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    /** Number of rows shown; an even count is raised to the next odd one. */
    public void setVisibleItemCount(int count) {
        // An odd count leaves one middle row with equal rows above and below; requestLayout is
        // needed because the measured height depends on the count.
        mVisibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setIsCirculation(boolean isCirculation) {
        mIsCirculation = isCirculation;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    /** Replaces the items and selects the first, without telling the listener. */
    public void setItems(List<? extends CharSequence> items) {
        mItems.clear();
        mItems.addAll(items);
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public int getItemCount() {
        return mItems.size();
    }

    /** The selected position, or -1 when there are no items. */
    public int getSelectedPosition() {
        return mItems.isEmpty() ? -1 : mSelected;
    }

    /** Selects the item at position (kept in range) and tells the listener. */
    public void setSelectedPosition(int position) {
        if (mItems.isEmpty()) return;
        // Out-of-range positions are clamped, so position 9 on 5 items selects 4.
        mSelected = Math.max(0, Math.min(mItems.size() - 1, position));
        mOffset = 0;
        invalidate();
        if (mOnSelectedListener != null) mOnSelectedListener.onSelected(this, mSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 visible rows of 40dp ask for 200dp plus padding, and resolveSize still keeps
        // within the parent's limit.
        int height = mItemHeight * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Callers only use this with at least one item. With circulation the double modulo keeps
     * negatives in range: 5 items, position 0, delta -1 gives ((-1 % 5) + 5) % 5 = 4. Without it
     * the result can be -1 or the item count, which the caller rejects.
     */
    private int step(int position, int delta) {
        int n = mItems.size();
        int next = position + delta;
        if (mIsCirculation) return ((next % n) + n) % n;
        return next;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty wheel leaves the touch to other views.
        if (mItems.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Consuming ACTION_DOWN is what lets the view receive the move events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Each time the offset passes half a row, the selection moves one item and the
                // offset drops by a full row, so the text stays under the finger. With 100px rows
                // a 160px drag down selects two earlier items and leaves the offset at -40.
                while (mOffset > mItemHeight / 2f) {
                    int prev = step(mSelected, -1);
                    if (prev < 0) {
                        // At the first item, without circulation, the wheel can be pulled at most
                        // half a row past the end.
                        mOffset = Math.min(mOffset, mItemHeight / 2f);
                        break;
                    }
                    mSelected = prev;
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2f) {
                    int next = step(mSelected, 1);
                    if (next >= mItems.size()) {
                        mOffset = Math.max(mOffset, -mItemHeight / 2f);
                        break;
                    }
                    mSelected = next;
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the offset back to 0 and tells the listener, so listeners hear of a drag
                // only when it ends.
                setSelectedPosition(mSelected);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Top of the middle row; with 5 visible rows it starts two rows below the top padding.
        int centerTop = getPaddingTop() + mItemHeight * (mVisibleItemCount / 2);
        // One row more than fit on each side, so rows sliding in during a drag are drawn at the
        // edges.
        int half = mVisibleItemCount / 2 + 1;
        for (int i = -half; i <= half && !mItems.isEmpty(); i++) {
            int index = step(mSelected, i);
            if (index < 0 || index >= mItems.size()) continue;
            // With circulation, rows at least as far from the middle as there are items are
            // skipped; with 3 items the rows 3 above and 3 below, which would repeat the selected
            // item, are not drawn.
            if (mIsCirculation && Math.abs(i) >= mItems.size() && i != 0) continue;
            float top = centerTop + i * mItemHeight + mOffset;
            // Fraction of the way from the middle to the outermost row, capped at 1; alpha then
            // falls from 255 in the middle to 102 at the edge. setAlpha has to follow setColor,
            // since setColor also sets the alpha.
            float distance = Math.min(1f, Math.abs(top - centerTop) / (mItemHeight * half));
            mTextPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            mTextPaint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            // ascent is negative, so subtracting half of descent + ascent centers the text
            // vertically in its row.
            float baseline = top + mItemHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            CharSequence text = mItems.get(index);
            canvas.drawText(text == null ? "" : text.toString(), getWidth() / 2f, baseline, mTextPaint);
        }
        if (mCenterDecoration != null) {
            // Drawn after the text so it lies over it, with the middle row's bounds inside the
            // horizontal padding.
            mCenterDecoration.drawIndicator(this, canvas, getPaddingLeft(), centerTop,
                    getWidth() - getPaddingRight(), centerTop + mItemHeight);
        }
    }
}
