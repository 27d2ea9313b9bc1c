package com.meltenex.qhzgyz.bean.job;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * A paid service that can be picked as a project line.
 */
public class PaidJobProjectBean implements OptionDataSet {

    /**
     * Filled only by reflection; service_price is text and is not parsed here.
     */
    private String id;
    private String service_name;
    private String service_price;
    private String service_unit_name;

    public String getId() {
        return id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_price() {
        return service_price;
    }

    public String getService_unit_name() {
        return service_unit_name;
    }

    /**
     * The picker shows the service name.
     */
    @Override
    public CharSequence getCharSequence() {
        return service_name;
    }

    @Override
    public String getValue() {
        // The value is the id while the shown text is the name, so a selection maps back by id.
        return id;
    }

    /**
     * Single-level option, no sub-items.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
