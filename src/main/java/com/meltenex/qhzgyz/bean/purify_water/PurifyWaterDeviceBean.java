/*
 * Holds one water machine's code, name, station phone, and its status as both a code and a label.
 */
package com.meltenex.qhzgyz.bean.purify_water;

/**
 * A water machine of a station; device_status "1" is a machine in service.
 */
public class PurifyWaterDeviceBean {
    private String coding;
    private String community_phone;
    /**
     * device_status and device_status_name come as a pair; nothing here derives one from the
     * other, so they can disagree.
     */
    private String device_status;
    private String device_status_name;
    private String name;

    public String getCoding() {
        return coding;
    }

    public String getCommunity_phone() {
        return community_phone;
    }

    public String getDevice_status() {
        return device_status;
    }

    public String getDevice_status_name() {
        return device_status_name;
    }

    public String getName() {
        return name;
    }
}
