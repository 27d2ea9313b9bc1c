package com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback;

import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.ButtonParams;

/**
 * Lets the caller change the button settings of a CircleDialog before it is built.
 */
public interface ConfigButton {
    /**
     * Called at once with the builder's params, before the view is built.
     */
    void onConfig(ButtonParams params);
}
