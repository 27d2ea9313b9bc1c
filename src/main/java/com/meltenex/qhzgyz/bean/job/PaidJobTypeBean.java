/*
 * Exposes a paid job type to a picker through OptionDataSet, with paid_type_name as both the shown
 * text and the value.
 */
package com.meltenex.qhzgyz.bean.job;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

public class PaidJobTypeBean implements OptionDataSet {
    private String id;
    private String paid_type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaid_type_name() {
        return paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    @Override
    public CharSequence getCharSequence() {
        return paid_type_name;
    }

    /**
     * Returns the name, not the id, so a caller that needs the id must call getId separately.
     */
    @Override
    public String getValue() {
        return paid_type_name;
    }

    /**
     * Returns null instead of a list; code that walks sub-options must check for null before
     * iterating.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
