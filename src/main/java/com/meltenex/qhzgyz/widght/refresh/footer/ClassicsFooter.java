package com.meltenex.qhzgyz.widght.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

/**
 * Footer shown below the content: a line of text that follows the pull-up and the load-more.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 16dp above and below the centred text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        setText(R.string.widget_loadmore_pull);
    }

    /**
     * @param released true once the pull is far enough to load more when let go
     */
    public void onPulling(boolean released) {
        // Called on every move, so the text flips back if the finger returns above the trigger.
        setText(released ? R.string.widget_loadmore_release : R.string.widget_loadmore_pull);
    }

    public void onLoading() {
        // The text stays until the next onPulling, which a new pull-up always calls.
        setText(R.string.widget_loadmore_loading);
    }
}
