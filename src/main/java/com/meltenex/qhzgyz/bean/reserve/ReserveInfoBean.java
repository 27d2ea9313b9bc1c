/*
 * Plain holder for one resource's details. Every value is kept as text, including the count, the
 * open and close times and the charge, beside a list of picture strings. Nothing is converted or
 * defaulted, so every field is null until its setter runs.
 */
package com.meltenex.qhzgyz.bean.reserve;

import java.util.List;

public class ReserveInfoBean {

    private String resource_name;
    private String resource_introduction;
    /**
     * Kept as text, so a caller must parse it before any numeric comparison.
     */
    private String ceiling_number;
    private String open_time;
    private String close_time;
    private String charge_standard;
    /**
     * A String rather than a boolean, so any check on it is a string comparison made by the
     * caller.
     */
    private String is_charged;
    private String matters_needing;
    /**
     * The getter hands back the stored list itself, so changes a caller makes to it are seen
     * through this bean.
     */
    private List<String> resource_picture;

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

    public String getCharge_standard() {
        return charge_standard;
    }

    public void setCharge_standard(String charge_standard) {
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
}
