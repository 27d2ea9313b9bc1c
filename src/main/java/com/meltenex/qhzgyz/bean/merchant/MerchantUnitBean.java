/*
 * Unit entry for the picker through OptionDataSet, with unit_name as the shown text and id as the
 * value.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * A unit goods are sold in; the picker shows its name.
 */
public class MerchantUnitBean implements OptionDataSet {
    private String id;
    private String unit_name;

    public String getId() {
        return id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    @Override
    public CharSequence getCharSequence() {
        return unit_name;
    }

    @Override
    public String getValue() {
        return id;
    }

    /**
     * A unit has no sub-options, and null is returned rather than an empty list, so code that
     * reads getSubs must handle null.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
