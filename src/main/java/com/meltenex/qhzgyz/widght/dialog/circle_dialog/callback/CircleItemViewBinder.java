package com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback;

import android.widget.TextView;

/**
 * Styles one row of a {@link com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog} item
 * list after its text is set.
 */
public interface CircleItemViewBinder {
    /**
     * Called on every getView, recycled rows included, so set every property you change.
     */
    void onBinder(TextView textView, Object item, int position);
}
