/*
 * TextView whose background is drawn by a RoundViewDelegate built from the rv_ attributes;
 * getDelegate changes its colours later.
 */
package com.meltenex.qhzgyz.widght.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a rounded, optionally stroked background (see RoundViewDelegate).
 */
public class RoundTextView extends TextView {
    private final RoundViewDelegate mDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so this background replaces any background the layout gave.
        mDelegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
