/*
 * Draws five ten-point stars at a fixed size and gap, filling the first mRating of them with the
 * on paint, and measures itself to fit them plus padding. onTouchEvent maps the touch x to a star
 * index and clamps it to 1..5. When that differs from the current rating, it stores it through
 * setRating and reports the old and new values. On finger lift it also reports the current rating,
 * whether it changed or not.
 */
package com.meltenex.qhzgyz.widght.score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a whole-number rating. While manual rating is on (the default), a
 * touch sets the rating to the star under the finger, reporting each change and the rating
 * chosen when the finger lifts.
 */
public class DrawableRatingBar extends View {
    private static final int MAX = 5;

    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mItemSize;
    private final int mSpace;
    private int mRating;
    private boolean mManually = true;
    private boolean mOnlyItemTouchable;
    private OnRatingChangeListener mListener;

    public DrawableRatingBar(Context context) {
        this(context, null);
    }

    public DrawableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemSize = dp(20);
        mSpace = dp(4);
        mOnPaint.setColor(Color.parseColor("#FDAF07"));
        mOffPaint.setColor(Color.parseColor("#D1D1D1"));
    }

    public void setRating(int rating) {
        mRating = Math.max(0, Math.min(MAX, rating));
        invalidate();
    }

    public int getRating() {
        return mRating;
    }

    /** false makes the bar display-only. */
    public void setManually(boolean manually) {
        mManually = manually;
    }

    /** true counts only touches on a star, not on the gaps between stars. */
    public void setOnlyItemTouchable(boolean onlyItemTouchable) {
        mOnlyItemTouchable = onlyItemTouchable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five 20dp stars and four 4dp gaps make 116dp plus padding; resolveSize keeps the result
        // within the parent's measure spec.
        int w = getPaddingLeft() + getPaddingRight() + MAX * mItemSize + (MAX - 1) * mSpace;
        int h = getPaddingTop() + getPaddingBottom() + mItemSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mManually || !isEnabled()) return false;
        float x = event.getX() - getPaddingLeft();
        int step = mItemSize + mSpace;
        // floor rather than a cast, so a touch left of the first star gives index -1 instead of 0.
        int index = (int) Math.floor(x / step);
        // At density 1 the step is 24px. x = 30 gives index 1 and lands 6px into the star, so it
        // is on an item; x = 22 gives index 0 but 22 > 20, which is a gap.
        boolean onItem = x >= 0 && x - index * step <= mItemSize;
        if (!mOnlyItemTouchable || onItem) {
            // Clamped to 1..5, so a touch can never set 0 and any touch past the last star gives
            // 5.
            int rating = Math.max(1, Math.min(MAX, index + 1));
            if (rating != mRating) {
                int previous = mRating;
                setRating(rating);
                if (mListener != null) mListener.onRatingChanged(previous, rating);
            }
        }
        // Fires on every lift that reaches here, even when the rating did not change.
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onRatingSelected(mRating);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < MAX; i++) {
            float left = getPaddingLeft() + i * (mItemSize + mSpace);
            buildStar(left, getPaddingTop());
            canvas.drawPath(mStar, i < mRating ? mOnPaint : mOffPaint);
        }
    }

    private void buildStar(float left, float top) {
        float r = mItemSize / 2f, cx = left + r, cy = top + r;
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Starts at the top point and steps 36 degrees; even steps use the outer radius and
            // odd ones 0.4 of it, giving five points and five notches.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float px = cx + (float) (radius * Math.cos(angle));
            // Subtracted because canvas y grows downward, so the first point sits at the top, at
            // cy - r.
            float py = cy - (float) (radius * Math.sin(angle));
            if (i == 0) mStar.moveTo(px, py);
            else mStar.lineTo(px, py);
        }
        mStar.close();
    }

    private int dp(int value) {
        // Truncated toward zero: at density 1.33, 4dp is 5.32px and becomes 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int previousRating, int currentRating);

        void onRatingSelected(int rating);
    }
}
