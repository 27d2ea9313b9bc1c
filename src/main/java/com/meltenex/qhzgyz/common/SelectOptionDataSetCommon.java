package com.meltenex.qhzgyz.common;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * One option of a single-level picker: the name it shows and the code sent to the server.
 */
public class SelectOptionDataSetCommon implements OptionDataSet {
    private String name;
    private String code;

    public SelectOptionDataSetCommon(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public CharSequence getCharSequence() {
        // getCharSequence and getValue are the picker's view of the same name and code.
        return name;
    }

    @Override
    public String getValue() {
        return code;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null rather than an empty list: this option opens no second level.
        return null;
    }
}
