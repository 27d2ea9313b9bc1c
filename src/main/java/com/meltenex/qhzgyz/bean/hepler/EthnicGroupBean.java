package com.meltenex.qhzgyz.bean.hepler;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * An ethnic group option (label shown, value sent), read from the app's list.
 */
public class EthnicGroupBean implements OptionDataSet {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * The picker shows the label.
     */
    @Override
    public CharSequence getCharSequence() {
        return label;
    }

    /**
     * Single-level option, no sub-items.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
