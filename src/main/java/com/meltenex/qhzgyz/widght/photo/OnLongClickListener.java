package com.meltenex.qhzgyz.widght.photo;

import android.view.View;

/**
 * Told of a long press on the image at position p of the photo viewer.
 */
public interface OnLongClickListener {
    /**
     * p is the 0-based index of the page in the viewer's list.
     */
    void onLongClick(View v, int p);
}
