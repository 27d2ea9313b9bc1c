package com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback;

import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.InputParams;

/**
 * Lets the caller change the input settings of a CircleDialog before it is built.
 */
public interface ConfigInput {
    /**
     * Called at once. Calling it also turns on the input box.
     */
    void onConfig(InputParams params);
}
