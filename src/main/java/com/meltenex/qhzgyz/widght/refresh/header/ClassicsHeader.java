package com.meltenex.qhzgyz.widght.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

/**
 * Header shown above the content: a line of text that follows the pull and the refresh.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 16dp above and below the centred text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        setText(R.string.widget_refresh_pull);
    }

    /**
     * @param released true once the pull is far enough to refresh when let go
     */
    public void onPulling(boolean released) {
        // Called on every move, so the text flips back if the finger returns below the trigger.
        setText(released ? R.string.widget_refresh_release : R.string.widget_refresh_pull);
    }

    public void onRefreshing() {
        // The text stays until the next onPulling, which a new pull always calls.
        setText(R.string.widget_refresh_refreshing);
    }
}
