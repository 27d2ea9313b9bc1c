/*
 * Splits its height into 27 equal cells, one per entry of LETTERS, draws each letter centered in
 * its cell, and maps the Y position of a touch to the cell under it. mTouched holds the cell last
 * reported during the current touch, so the listener hears of a letter only when the finger enters
 * a new cell, and once more when the touch ends.
 */
package com.meltenex.qhzgyz.widght.slide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (and #) index bar. Touching it reports the letter under the finger, and the end
 * of the touch, to the OnTouchLetterChangeListener.
 */
public class SlideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener mListener;
    /**
     * -1 while no touch is in progress, so the first ACTION_DOWN always reports a letter.
     */
    private int mTouched = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a height of 540px gives 20px cells, and Y 45 gives (int) 2.25 = 2, the letter
        // C. The clamp on the next line keeps a finger dragged above or below the bar on A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mTouched) {
                    mTouched = index;
                    if (mListener != null) mListener.onLetterChange(true, LETTERS[index]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouched = -1;
                // Reports the letter under the lifting finger with false; resetting mTouched first
                // lets the next touch report even the same letter.
                if (mListener != null) mListener.onLetterChange(false, LETTERS[index]);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Same vertical centering as PickerView, subtracting half of descent + ascent from the
            // middle of the cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    public interface OnTouchLetterChangeListener {
        /**
         * @param isTouched true while the finger is on the bar, false when it lifts
         */
        void onLetterChange(boolean isTouched, String letter);
    }
}
