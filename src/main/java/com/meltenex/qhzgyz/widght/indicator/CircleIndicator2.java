/*
 * Builds a centred horizontal row with one oval dot view per page. Each createIndicators call
 * replaces all the dots, gives only the current one the selected colour and marks it as selected.
 */
package com.meltenex.qhzgyz.widght.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.meltenex.qhzgyz.R;

/**
 * Row of dots, one per page, with the current page's dot highlighted.
 */
public class CircleIndicator2 extends LinearLayout {
    /**
     * 6 dp converted to px; it also sets the margins.
     */
    private final int mDotSize;

    public CircleIndicator2(Context context) {
        this(context, null);
    }

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mDotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    /** Shows count dots with the one at currentPosition selected. */
    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        // A count of 0 leaves the row empty, and a currentPosition outside 0 to count-1 selects no
        // dot.
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            boolean selected = i == currentPosition;
            shape.setColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.widget_indicator_selected : R.color.widget_indicator_normal));
            dot.setBackground(shape);
            dot.setSelected(selected);
            LayoutParams lp = new LayoutParams(mDotSize, mDotSize);
            // Half a dot on each side leaves one dot width between neighbours; for example, 12 px
            // dots at density 2 get 6 px margins and 12 px gaps.
            lp.leftMargin = lp.rightMargin = mDotSize / 2;
            addView(dot, lp);
        }
    }
}
