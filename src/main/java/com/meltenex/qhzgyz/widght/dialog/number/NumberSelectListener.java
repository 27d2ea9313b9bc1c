package com.meltenex.qhzgyz.widght.dialog.number;

/**
 * Key presses of {@link NumberInputAdapter}: a digit, the delete key or the done key.
 */
public interface NumberSelectListener {
    void numberSelect(String number);

    /**
     * Called even when nothing is typed; PayPasswordDialog checks for that itself.
     */
    void numberDel();

    void numberOk();
}
