package com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback;

import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.DialogParams;

/**
 * Lets the caller change the dialog settings of a CircleDialog before it is built.
 */
public interface ConfigDialog {
    /**
     * Called at once with the builder's params, before the view is built.
     */
    void onConfig(DialogParams params);
}
