/*
 * Holds one managed car's details as text plus a list of plates; nothing here assigns the fields,
 * so each starts null.
 */
package com.meltenex.qhzgyz.bean.me.car;

import java.util.List;

/**
 * A managed car's details with its plate numbers.
 */
public class CarManageInfoBean {

    private String end_time;
    private String id;
    private String name;
    private String parking_id;
    private String phone;
    /**
     * A car can carry several plates; the getter returns this list itself, not a copy, and it is
     * null if never filled.
     */
    private List<String> plate;
    private String start_time;
    private String status_name;

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParking_id() {
        return parking_id;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPlate() {
        return plate;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus_name() {
        return status_name;
    }
}
