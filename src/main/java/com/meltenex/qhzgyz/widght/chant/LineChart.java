/*
 * Draws the lines held in a Lines object as a chart on a custom View. Each draw collects every
 * entry, computes the data bounds, and maps values into the padded area that sits right of the Y
 * label room and above the X label room. It then draws the axes, the labels, each line's path and
 * dots, and finally an optional crosshair. Touch handling recomputes the same bounds so its
 * mapping matches the drawn chart, stores the entry with the nearest screen x in mHighlighted, and
 * redraws. The min/max fields are written by computeBounds and read by toX, toY and drawLabels, so
 * computeBounds must run before any mapping.
 */
package com.meltenex.qhzgyz.widght.chant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.meltenex.qhzgyz.widght.chant.data.Entry;
import com.meltenex.qhzgyz.widght.chant.data.Line;
import com.meltenex.qhzgyz.widght.chant.data.Lines;
import com.meltenex.qhzgyz.widght.chant.model.Axis;
import com.meltenex.qhzgyz.widght.chant.model.HighLight;
import com.meltenex.qhzgyz.widght.chant.model.MappingManager;
import com.meltenex.qhzgyz.widght.chant.model.XAxis;
import com.meltenex.qhzgyz.widght.chant.model.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart: draws each line of its Lines through its points, with labelled X and Y axes. With
 * the highlight enabled, a touch marks the point nearest the finger and shows its values.
 */
public class LineChart extends View {
    /**
     * Number of equal intervals for perfect labels, which gives five labels at min, 25%, 50%, 75%
     * and max.
     */
    private static final int STEPS = 4;

    private final MappingManager mMappingManager = new MappingManager();
    private final HighLight mHighLight = new HighLight();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Never null, because setLines replaces null with an empty Lines.
     */
    private Lines mLines = new Lines();
    /**
     * Entry picked by the last touch. It is null until a touch and cleared by setLines, and it is
     * drawn only while the highlight is enabled.
     */
    private Entry mHighlighted;

    /**
     * Bounds from the last computeBounds call. toX and toY divide by the range, so computeBounds
     * keeps each range non-zero.
     */
    private double mMinX, mMaxX, mMinY, mMaxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MappingManager get_MappingManager() {
        return mMappingManager;
    }

    public HighLight get_HighLight1() {
        return mHighLight;
    }

    public XAxis get_XAxis() {
        return mXAxis;
    }

    public YAxis get_YAxis() {
        return mYAxis;
    }

    public void setLines(Lines lines) {
        // Clears the highlight so it cannot point at an entry of the old data.
        mLines = lines == null ? new Lines() : lines;
        mHighlighted = null;
        invalidate();
    }

    /**
     * Flattens all lines into one list in line order, keeping duplicate points.
     */
    private List<Entry> allEntries() {
        List<Entry> all = new ArrayList<>();
        for (Line line : mLines.getLines()) all.addAll(line.getEntries());
        return all;
    }

    /**
     * Starts from opposite extremes so the first entry sets both ends. -Double.MAX_VALUE is used
     * because Double.MIN_VALUE is the smallest positive double. Callers return early on empty
     * data, so the extremes never survive.
     */
    private void computeBounds(List<Entry> entries) {
        mMinX = mMinY = Double.MAX_VALUE;
        mMaxX = mMaxY = -Double.MAX_VALUE;
        for (Entry e : entries) {
            mMinX = Math.min(mMinX, e.getX());
            mMaxX = Math.max(mMaxX, e.getX());
            mMinY = Math.min(mMinY, e.getY());
            mMaxY = Math.max(mMaxY, e.getY());
        }
        if (!mMappingManager.isCurrent2Fat()) {
            // Without fat the Y range always includes 0, so ys 5..9 become 0..9. X is left as is.
            mMinY = Math.min(0, mMinY);
        } else {
            // Scales both ranges about their centres and does not force 0 in. For x 2..6 with fat
            // 1.5, the centre is 4 and the half-width is 3, giving 1..7.
            double fat = mMappingManager.getFatFactor();
            double cx = (mMinX + mMaxX) / 2, hx = (mMaxX - mMinX) / 2 * fat;
            double cy = (mMinY + mMaxY) / 2, hy = (mMaxY - mMinY) / 2 * fat;
            mMinX = cx - hx;
            mMaxX = cx + hx;
            mMinY = cy - hy;
            mMaxY = cy + hy;
        }
        // A zero range, from a single x value or a fat factor of 0, is widened by 1 on each side.
        // For example, x=3 gives 2..4.
        if (mMaxX - mMinX == 0) {
            mMinX -= 1;
            mMaxX += 1;
        }
        if (mMaxY - mMinY == 0) {
            mMinY -= 1;
            mMaxY += 1;
        }
    }

    /**
     * Left edge of the plot: left padding plus the Y axis label room in px.
     */
    private float left() {
        return getPaddingLeft() + mYAxis.getLabelDimen();
    }

    /**
     * Bottom edge of the plot: the X axis label room sits above the bottom padding.
     */
    private float bottom() {
        return getHeight() - getPaddingBottom() - mXAxis.getLabelDimen();
    }

    /**
     * Linear map from mMinX to left() and from mMaxX to the right padding edge. With bounds 0..10,
     * left 120 and right 520, x=5 maps to 320.
     */
    private float toX(double x) {
        float right = getWidth() - getPaddingRight();
        return (float) (left() + (x - mMinX) / (mMaxX - mMinX) * (right - left()));
    }

    /**
     * Flipped because screen y grows downward: mMinY maps to bottom() and mMaxY to the top
     * padding.
     */
    private float toY(double y) {
        float top = getPaddingTop();
        return (float) (bottom() - (y - mMinY) / (mMaxY - mMinY) * (bottom() - top));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighLight.isEnable()) return super.onTouchEvent(event);
        List<Entry> entries = allEntries();
        // No data: the touch is not consumed.
        if (entries.isEmpty()) return false;
        // Recomputes the bounds so toX matches what onDraw drew.
        computeBounds(entries);
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : entries) {
            // Only horizontal distance counts. Because the test is strict, a tie keeps the earlier
            // entry in line order.
            float d = Math.abs(toX(e.getX()) - event.getX());
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        mHighlighted = nearest;
        invalidate();
        // Consumes every event type, so dragging keeps moving the highlight.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Entry> entries = allEntries();
        // With no entries nothing is drawn, not even the axes.
        if (entries.isEmpty()) return;
        computeBounds(entries);
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(mXAxis.getAxisColor());
        canvas.drawLine(left(), bottom(), right, bottom(), mPaint);
        mPaint.setColor(mYAxis.getAxisColor());
        canvas.drawLine(left(), top, left(), bottom(), mPaint);

        // Labels are drawn before the lines, so lines paint over them.
        drawLabels(canvas, mXAxis, entries, true);
        drawLabels(canvas, mYAxis, entries, false);

        for (Line line : mLines.getLines()) {
            List<Entry> points = line.getEntries();
            if (points.isEmpty()) continue;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(2));
            mPaint.setColor(line.getLineColor());
            // The one Path is reused for each line and must be reset first.
            mPath.reset();
            for (int i = 0; i < points.size(); i++) {
                float px = toX(points.get(i).getX()), py = toY(points.get(i).getY());
                // Points are joined in list order, not sorted by x.
                if (i == 0) mPath.moveTo(px, py);
                else mPath.lineTo(px, py);
            }
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // Dots of radius 3dp, filled in the line's colour.
            for (Entry e : points) canvas.drawCircle(toX(e.getX()), toY(e.getY()), dp(3), mPaint);
        }

        // The crosshair is drawn last so it sits on top of the lines.
        if (mHighLight.isEnable() && mHighlighted != null) {
            float hx = toX(mHighlighted.getX()), hy = toY(mHighlighted.getY());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(hx, top, hx, bottom(), mPaint);
            canvas.drawLine(left(), hy, right, hy, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(sp(12));
            String text = mHighLight.getxValueAdapter().value2String(mHighlighted.getX()) + "  "
                    + mHighLight.getyValueAdapter().value2String(mHighlighted.getY());
            // Text x is clamped so the text ends at the right edge. Baseline y is kept at least
            // 12sp below the top so the text is not cut off.
            canvas.drawText(text, Math.min(hx + dp(4), right - mPaint.measureText(text)), Math.max(top + sp(12), hy - dp(4)), mPaint);
        }
    }

    private void drawLabels(Canvas canvas, Axis axis, List<Entry> entries, boolean isX) {
        List<Double> values = new ArrayList<>();
        // every: each distinct value in order of first appearance. contains compares boxed Doubles
        // with equals.
        if (axis.getCalWay() == Axis.CalWay.every) {
            for (Entry e : entries) {
                double v = isX ? e.getX() : e.getY();
                if (!values.contains(v)) values.add(v);
            }
        } else {
            // perfect: STEPS+1 evenly spaced values. Min 0 and max 8 give 0, 2, 4, 6, 8.
            double min = isX ? mMinX : mMinY, max = isX ? mMaxX : mMaxY;
            for (int i = 0; i <= STEPS; i++) values.add(min + (max - min) * i / STEPS);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getLabelColor());
        mPaint.setTextSize(sp(axis.getLabelTextSize()));
        for (double v : values) {
            String text = axis.get_ValueAdapter().value2String(v);
            if (isX) {
                float w = mPaint.measureText(text);
                // Centred under its x, with the baseline one text height plus 4dp below the axis.
                canvas.drawText(text, toX(v) - w / 2, bottom() + mPaint.getTextSize() + dp(4), mPaint);
            } else {
                float w = mPaint.measureText(text);
                // Right-aligned 4dp left of the axis, with the baseline moved down a third of the
                // text size so the label sits near its value's height.
                canvas.drawText(text, left() - w - dp(4), toY(v) + mPaint.getTextSize() / 3, mPaint);
            }
        }
    }

    /**
     * Converts dp to px with the display metrics. sp below does the same but also follows the font
     * scale.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
