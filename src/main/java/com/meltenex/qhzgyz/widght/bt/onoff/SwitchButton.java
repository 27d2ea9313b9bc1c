/*
 * Draws a pill-shaped track with a round white thumb, at the left when off and at the right when
 * on. A tap goes through its own click handler to the private setChecked, which redraws and
 * notifies only on a real change.
 */
package com.meltenex.qhzgyz.widght.bt.onoff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * On/off switch. A tap flips it and tells the OnCheckedChangeListener; it starts off.
 */
public class SwitchButton extends View implements View.OnClickListener {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers itself as its own click listener. A caller's later setOnClickListener replaces
        // this, and taps then stop flipping the switch.
        super.setOnClickListener(this);
    }

    private void setChecked(boolean checked) {
        if (checked == mChecked) return;
        mChecked = checked;
        invalidate();
        if (mListener != null) mListener.onCheckedChanged(this, checked);
    }

    @Override
    public void onClick(View v) {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp and yields to exact or at-most sizes from the parent; at density 2
        // that is 96 by 56 pixels.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mChecked ? Color.parseColor("#88C947") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // With r = h / 2 the track ends are half circles. At 96 by 56 pixels and density 2, the
        // thumb centre is at x 28 when off and x 68 when on, with radius 28 - 4 = 24.
        canvas.drawCircle(mChecked ? w - r : r, r, r - inset, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
