package com.meltenex.qhzgyz.widght.dialog.v3.listener;

import android.view.View;

import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;

/**
 * Told which dialog button was pressed.
 */
public interface VOnDialogButtonClickListener {
    /**
     * @return true keeps the dialog open; false lets it close
     */
    boolean onClick(VBaseDialog baseDialog, View v);
}
