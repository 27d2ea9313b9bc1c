/*
 * Exposes a parking entry as an OptionDataSet option, using parking_id as both the display text
 * and the value, with no nested options.
 */
package com.meltenex.qhzgyz.bean.parking_relet;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

public class ParkingReletParkingListBean implements OptionDataSet {
    private String id;
    private String parking_id;
    /**
     * Kept only as data; none of the OptionDataSet methods read it.
     */
    private String end_time;

    /**
     * Label and value both come from parking_id, so a null parking_id makes both null.
     */
    @Override
    public CharSequence getCharSequence() {
        return parking_id;
    }

    @Override
    public String getValue() {
        return parking_id;
    }

    /**
     * Returns null rather than an empty list, so any caller that walks the sub-options must check
     * for null.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
