/*
 * Holds one reservable resource and also serves as an option in a picker through OptionDataSet.
 * getCharSequence and getValue both return resource_name, and getSubs returns null rather than a
 * list. Besides the same text fields as ReserveInfoBean, it adds an id and a lower_number, and it
 * stores the charge as a double.
 */
package com.meltenex.qhzgyz.bean.reserve;

import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;

import java.util.List;

public class ReserveResouceBean implements OptionDataSet {

    /**
     * The picker never sees this id, because getValue returns resource_name. Two resources with
     * the same name therefore give the same option value.
     */
    private String id;
    private String resource_name;
    private String resource_introduction;
    private String ceiling_number;
    private String lower_number;
    private String open_time;
    private String close_time;

    /**
     * A primitive double, unlike the String field in ReserveInfoBean, so when it is never set it
     * reads as 0.0, not null.
     */
    private double charge_standard;
    private String is_charged;
    private String matters_needing;
    private List<String> resource_picture;

    public String getLower_number() {
        return lower_number;
    }

    public void setLower_number(String lower_number) {
        this.lower_number = lower_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getResource_introduction() {
        return resource_introduction;
    }

    public void setResource_introduction(String resource_introduction) {
        this.resource_introduction = resource_introduction;
    }

    public String getCeiling_number() {
        return ceiling_number;
    }

    public void setCeiling_number(String ceiling_number) {
        this.ceiling_number = ceiling_number;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public double getCharge_standard() {
        return charge_standard;
    }

    public void setCharge_standard(double charge_standard) {
        this.charge_standard = charge_standard;
    }

    public String getIs_charged() {
        return is_charged;
    }

    public void setIs_charged(String is_charged) {
        this.is_charged = is_charged;
    }

    public String getMatters_needing() {
        return matters_needing;
    }

    public void setMatters_needing(String matters_needing) {
        this.matters_needing = matters_needing;
    }

    public List<String> getResource_picture() {
        return resource_picture;
    }

    public void setResource_picture(List<String> resource_picture) {
        this.resource_picture = resource_picture;
    }

    @Override
    public CharSequence getCharSequence() {
        // When resource_name is null, the option's display text is null as well.
        return resource_name;
    }

    @Override
    public String getValue() {
        return resource_name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Returns null, not an empty list, so any code that walks sub-levels must check for null.
        return null;
    }
}
