/*
 * Builds a horizontal row of centered, equal-width TextView tabs and draws a 2dp line under the
 * selected one. setTitles rebuilds the row and reports each tap by its index. select recolors and
 * bolds the chosen tab, stores its index and requests a redraw, and onDraw paints the line from
 * that stored index.
 */
package com.meltenex.qhzgyz.widght.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import java.util.List;

/**
 * Row of equally wide tab titles with a line under the selected one; shared by the tab layouts.
 */
class TabStrip extends LinearLayout {
    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private int mSelected = -1;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default; without this the indicator line would never be
        // painted.
        setWillNotDraw(false);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.widget_tab_selected));
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    void setTitles(List<String> titles, final OnTabClickListener listener) {
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setText(titles.get(i));
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTabClick(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs, whatever the length of
            // their text.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mSelected = -1;
        // Every new title list starts on the first tab; with no titles mSelected becomes 0, but
        // onDraw finds no child and draws nothing.
        select(0);
    }

    void select(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            // A position outside 0 to count-1, such as -1, leaves every tab unselected.
            boolean selected = i == position;
            tv.setSelected(selected);
            tv.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.widget_tab_selected : R.color.widget_tab_unselected));
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    int getSelected() {
        return mSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips a selection made before any titles exist or one left beyond the end after the list
        // shrank.
        if (mSelected < 0 || mSelected >= getChildCount()) return;
        View tab = getChildAt(mSelected);
        // The line runs from the tab's left edge to its right edge across the bottom
        // mIndicatorHeight pixels of the strip.
        canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
    }
}
