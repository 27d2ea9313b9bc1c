/*
 * Pairs a care device's id with its name; both read null until filled.
 */
package com.meltenex.qhzgyz.bean.pension;

/**
 * A pension care device.
 */
public class PensionDeviceBean {

    private String device_name;
    private String id;

    public String getDevice_name() {
        return device_name;
    }

    public String getId() {
        return id;
    }
}
