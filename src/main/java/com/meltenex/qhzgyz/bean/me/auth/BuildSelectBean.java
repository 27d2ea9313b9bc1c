package com.meltenex.qhzgyz.bean.me.auth;

/**
 * A building that can be picked when binding a household.
 */
public class BuildSelectBean {

    /**
     * Both fields are text and stay null when their keys are absent.
     */
    private String building_address;
    private String building_id;

    public String getBuilding_address() {
        return building_address;
    }

    public String getBuilding_id() {
        return building_id;
    }
}
