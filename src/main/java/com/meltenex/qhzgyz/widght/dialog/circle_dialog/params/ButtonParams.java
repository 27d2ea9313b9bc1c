package com.meltenex.qhzgyz.widght.dialog.circle_dialog.params;

import android.view.View;

/**
 * A CircleDialog button: its text, text colour and click listener.
 */
public class ButtonParams {
    public String text;
    /**
     * The text colour used unless a setter or configNegative replaces it.
     */
    public int textColor = 0xFF999999;
    public View.OnClickListener listener;
}
