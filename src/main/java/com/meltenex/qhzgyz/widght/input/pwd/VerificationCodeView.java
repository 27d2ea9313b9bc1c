/*
 * Hides the EditText's own text, cursor and background, and paints instead a row of mLength boxes
 * with one dot for each character entered. A LengthFilter caps the input at mLength characters.
 * onDraw reads only the current length, never the characters, so the digits never appear on
 * screen.
 */
package com.meltenex.qhzgyz.widght.input.pwd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.meltenex.qhzgyz.R;

/**
 * Code / pay-password input drawn as a row of boxes, one per digit. It takes digits only, at
 * most vcv_length of them (6 by default), and shows each entered digit as a dot.
 */
public class VerificationCodeView extends AppCompatEditText {
    private final int mLength;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        mLength = ta.getInt(R.styleable.VerificationCodeView_vcv_length, 6);
        ta.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // This replaces every filter already on the view, including any set from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        setCursorVisible(false);
        setBackground(null);
        // onDraw does not call super, so the text is never drawn; the transparent colour keeps it
        // invisible all the same.
        setTextColor(Color.TRANSPARENT);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.GRAY);
        mBoxPaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.BLACK);
    }

    /** The digits entered so far. */
    public String getInputContent() {
        // Returns "" rather than null when the field has no editable text.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box takes an equal share of the width, e.g. 600px over 6 boxes gives 100px. Each
        // rectangle is inset 2px so neighbouring strokes do not overlap.
        float box = getWidth() / (float) mLength;
        int h = getHeight();
        int entered = length();
        for (int i = 0; i < mLength; i++) {
            canvas.drawRect(i * box + 2, 2, (i + 1) * box - 2, h - 2, mBoxPaint);
            if (i < entered) {
                // The dot sits at the centre of its box, with a radius of one eighth of the
                // smaller of box width and height: a 100px box and 80px height give 10px.
                canvas.drawCircle(i * box + box / 2, h / 2f, Math.min(box, h) / 8f, mDotPaint);
            }
        }
    }
}
