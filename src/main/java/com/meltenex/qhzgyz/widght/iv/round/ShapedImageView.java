/*
 * Reads a shape and a corner radius from XML once. Each draw then rebuilds a clip path, either a
 * centred circle or a rounded rectangle over the whole view, clips the canvas to it and lets
 * ImageView draw inside.
 */
package com.meltenex.qhzgyz.widght.iv.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;

/**
 * ImageView that shows its image cut to a rounded rectangle (siv_radius) or a circle
 * (siv_shape="circle").
 */
public class ShapedImageView extends ImageView {
    /**
     * The values of the siv_shape integer attribute; any value other than SHAPE_CIRCLE takes the
     * rounded-rectangle branch.
     */
    private static final int SHAPE_ROUND_RECT = 0;
    private static final int SHAPE_CIRCLE = 1;

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final int mShape;
    private final float mRadius;

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
        mShape = ta.getInt(R.styleable.ShapedImageView_siv_shape, SHAPE_ROUND_RECT);
        // The radius is a dimension in pixels; the default of 0 gives square corners.
        mRadius = ta.getDimension(R.styleable.ShapedImageView_siv_radius, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        mClip.reset();
        if (mShape == SHAPE_CIRCLE) {
            mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            // The rectangle covers the whole view, and one radius is used for both the x and y
            // corners.
            mRect.set(0, 0, w, h);
            mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // save and restore stop the clip from staying on the canvas after this draw.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
