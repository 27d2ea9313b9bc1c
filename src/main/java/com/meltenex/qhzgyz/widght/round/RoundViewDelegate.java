/*
 * Keeps one GradientDrawable as the view's background. The constructor reads the fill colour,
 * stroke colour, stroke width and corner radius from the layout. Each colour setter stores its
 * value and reapplies all of them through apply().
 */
package com.meltenex.qhzgyz.widght.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.meltenex.qhzgyz.R;

/**
 * Draws the rounded background of a round view: fill colour, corner radius and stroke, read from
 * the layout and changeable from code.
 */
public class RoundViewDelegate {
    private final View mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor;
    private int mStrokeColor;
    private int mStrokeWidth;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Missing attributes default to 0, which gives a transparent fill, no stroke and square
        // corners.
        mBackgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        mStrokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        mBackground.setCornerRadius(ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0));
        // Recycled once read; the TypedArray must not be used after this.
        ta.recycle();
        apply();
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        apply();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        apply();
    }

    private void apply() {
        mBackground.setColor(mBackgroundColor);
        // The stroke width is fixed after construction; only the stroke colour changes through its
        // setter.
        mBackground.setStroke(mStrokeWidth, mStrokeColor);
        mView.setBackground(mBackground);
    }
}
