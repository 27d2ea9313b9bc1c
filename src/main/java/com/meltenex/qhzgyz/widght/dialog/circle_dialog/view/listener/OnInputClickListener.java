package com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener;

import android.view.View;

/**
 * The positive button of an input CircleDialog was pressed.
 */
public interface OnInputClickListener {
    /**
     * @param text what the input box holds
     * @return true closes the dialog; false keeps it open
     */
    boolean onClick(String text, View v);
}
