/*
 * Gson fills these fields by name from the JSON; cityList here holds the city's districts.
 */
package com.meltenex.qhzgyz.widght.select.jdcity.bean;

import java.util.List;

/**
 * A city with its districts.
 */
public class CityBean {
    private String id;
    private String name;
    private List<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
