package com.meltenex.qhzgyz.widght.dialog.circle_dialog.params;

/**
 * Whole-dialog settings of a CircleDialog.
 */
public class DialogParams {
    /**
     * The fill of the rounded card behind the dialog content.
     */
    public int backgroundColor = 0xFFF6F6F6;
}
