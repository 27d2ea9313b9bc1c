package com.meltenex.qhzgyz.widght.select.picker.dataset;

import java.util.List;

/**
 * One option of an OptionPicker: its shown text, its value and, for a multi-level picker, the
 * options of the next level (null when there are none).
 */
public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    /**
     * Null means the next wheels show nothing.
     */
    List<? extends OptionDataSet> getSubs();
}
