package com.meltenex.qhzgyz.utils.sing_select;

/**
 * The row the user picked in a SingleSelectRvAdapter.
 */
public interface SingleSelectRvListener {
    /**
     * An index into the adapter's list; never NO_POSITION.
     */
    void selectItem(int position);
}
