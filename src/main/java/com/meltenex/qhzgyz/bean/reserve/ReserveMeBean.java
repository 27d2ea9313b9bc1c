/*
 * Holds one of the user's reservations: id, resource name, times, status and remarks.
 */
package com.meltenex.qhzgyz.bean.reserve;

/**
 * One of the user's reservations of a resource.
 */
public class ReserveMeBean {

    private String begin_time;
    private String end_time;
    private String id;
    /**
     * remarks reads null when unset, so display code must guard against it.
     */
    private String remarks;
    private String reservation_time;
    private String resource_name;
    /**
     * status is text; no values are interpreted here.
     */
    private String status;

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getStatus() {
        return status;
    }
}
