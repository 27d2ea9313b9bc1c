/*
 * Draws two horizontal lines across the row bounds that PickerView passes to drawIndicator, one
 * along the top and one along the bottom, each pulled inward by its margin; the setters return
 * this so calls can be chained.
 */
package com.meltenex.qhzgyz.widght.select.picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Marks a PickerView's middle row with a line above and below it, inset by the margins.
 */
public class DefaultCenterDecoration implements PickerView.CenterDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;

    public DefaultCenterDecoration(Context context) {
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        // A 1dp stroke, converted to pixels for the device's density.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    public DefaultCenterDecoration setLineColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
        return this;
    }

    @Override
    public void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        // With all margins at 0, the default, the lines lie exactly on the top and bottom edges of
        // the row.
        float l = left + mMarginLeft, r = right - mMarginRight;
        canvas.drawLine(l, top + mMarginTop, r, top + mMarginTop, mPaint);
        canvas.drawLine(l, bottom - mMarginBottom, r, bottom - mMarginBottom, mPaint);
    }
}
