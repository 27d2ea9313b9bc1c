package com.meltenex.qhzgyz.widght.select.jdcity.bean;

/**
 * A district (area) of a city.
 */
public class DistrictBean {
    /**
     * Filled by Gson from the asset's id and name keys.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
