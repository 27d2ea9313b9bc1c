/*
 * Shows at most nine items of the given list as equal square cells laid out in rows of three.
 * setImagesData builds the image views and calls the adapter for each one. onMeasure and onLayout
 * size and place the cells from the available width. A tap on a cell passes its index and the
 * copied data list to the click listener.
 */
package com.meltenex.qhzgyz.widght.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine square images, three to a row. The adapter loads each image; a tap on an
 * image tells the ItemImageClickListener its index and the whole list.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;
    private ItemImageClickListener mItemImageClickListener;
    /**
     * A private copy of the caller's list, so later changes to that list do not reach the grid or
     * the click callback.
     */
    private ArrayList<T> mData = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener listener) {
        mItemImageClickListener = listener;
    }

    public void setImagesData(List<T> data) {
        removeAllViews();
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        // Only the first nine items get views, but a click still receives the full list, including
        // any items past nine.
        for (int i = 0; i < Math.min(MAX, mData.size()); i++) {
            final ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemImageClickListener != null) {
                        mItemImageClickListener.onItemImageClick(getContext(), iv, index, mData);
                    }
                }
            });
            addView(iv);
            // The adapter is read only here, so an adapter set after setImagesData does not load
            // the existing cells.
            if (mAdapter != null) mAdapter.onDisplayImage(getContext(), iv, mData.get(i));
        }
    }

    private int cellSize(int width) {
        // Example: width 330, no padding, 12px gap gives (330 - 24) / 3 = 102px per cell; the
        // remainder is dropped.
        return (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * mGap) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped so that padding and gaps wider than the view give 0-sized cells instead of a
        // negative size.
        int cell = Math.max(0, cellSize(width));
        int count = getChildCount();
        // Rounds up, so 4 images need 2 rows and 0 images need 0 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        // Two rows of 102px with a 12px gap give 216px plus top and bottom padding. resolveSize
        // keeps the result within the parent's height limit.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, cellSize(r - l));
        for (int i = 0; i < getChildCount(); i++) {
            // Cell i sits in column i % 3 and row i / 3: i = 4 gives column 1 and row 1, so left =
            // left padding + 114 with the numbers above.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
