/*
 * Gson fills these fields by name from the JSON; cityList holds the province's cities, each with
 * its districts.
 */
package com.meltenex.qhzgyz.widght.select.jdcity.bean;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
