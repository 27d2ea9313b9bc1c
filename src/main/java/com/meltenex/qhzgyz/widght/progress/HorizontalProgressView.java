/*
 * Draws a pill-shaped track across the whole view and, over it, a bar whose width is the current
 * progress as a percentage of the view width. setEndProgress only stores a clamped target.
 * startProgressAnimation animates mProgress from 0 to that target over DURATION milliseconds and
 * redraws on each frame. onDetachedFromWindow stops the animation.
 */
package com.meltenex.qhzgyz.widght.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar that, on startProgressAnimation(), fills from 0 up to the end progress (0-100).
 */
public class HorizontalProgressView extends View {
    private static final long DURATION = 1200;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mEndProgress;
    private float mProgress;
    private ValueAnimator mAnimator;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#EEEEEE"));
        mBarPaint.setColor(Color.parseColor("#88C947"));
    }

    public void setEndProgress(float endProgress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; nothing is redrawn until the
        // next animation runs.
        mEndProgress = Math.max(0, Math.min(100, endProgress));
    }

    public void startProgressAnimation() {
        // A running animation is cancelled first so two animators never write mProgress at once;
        // each start begins again at 0.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0, mEndProgress);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height rounds both ends into semicircles.
        float h = getHeight(), r = h / 2;
        mRect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(mRect, r, r, mTrackPaint);
        // Reuses the track rect with only its right edge moved: a width of 300 and progress 40
        // give right = 120.
        mRect.right = getWidth() * mProgress / 100f;
        canvas.drawRoundRect(mRect, r, r, mBarPaint);
    }
}
