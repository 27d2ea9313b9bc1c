/*
 * Adds a row of dots over the pager, centered and pinned to the bottom of the banner. Each page
 * change, and each setSource through onPageChanged(0), rebuilds the dots for the current item
 * count with the shown position marked.
 */
package com.meltenex.qhzgyz.widght.xui_banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.meltenex.qhzgyz.widght.indicator.CircleIndicator2;

/**
 * SimpleBaseBanner with a row of dots at its bottom marking the page shown.
 */
public abstract class SimpleBaseIndicatorBanner<E, T extends SimpleBaseIndicatorBanner<E, T>>
        extends SimpleBaseBanner<E, T> {
    private final CircleIndicator2 mIndicator;

    public SimpleBaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public SimpleBaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicator = new CircleIndicator2(context);
        mIndicator.setGravity(Gravity.CENTER);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onPageChanged(int position) {
        // The dots are rebuilt from mDatas on every call, so a new source with a different item
        // count also gets the right number of dots.
        mIndicator.createIndicators(mDatas.size(), position);
    }
}
