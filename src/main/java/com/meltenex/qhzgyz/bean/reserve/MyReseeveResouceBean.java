/*
 * Holds one reservation of a managed resource: the resource's id and name, a type string, the
 * reservation time, start and end times, and a status.
 */
package com.meltenex.qhzgyz.bean.reserve;

/**
 * A reservation of a resource the user manages.
 */
public class MyReseeveResouceBean {

    private String begin_time;
    private String end_time;
    /**
     * is_type shares its name with ReserveListBean's field; no values are checked here.
     */
    private String is_type;
    private String reservation_time;
    private String resource_id;
    private String resource_name;
    /**
     * status is a string; no mapping to labels exists in this class.
     */
    private String status;

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_type() {
        return is_type;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getResource_id() {
        return resource_id;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getStatus() {
        return status;
    }
}
