/*
 * Holds one lease record as text behind getters; nothing here assigns the fields, so each starts
 * null.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * One parking lease in the lease history list.
 */
public class CarLeaseRecordBean {

    /**
     * The day count is text kept apart from start_date and end_date; nothing here checks that they
     * agree.
     */
    private String count_days;
    private String end_date;
    private String id;
    private String parking_id;
    private String receipts;
    private String start_date;

    public String getCount_days() {
        return count_days;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getId() {
        return id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public String getReceipts() {
        return receipts;
    }

    public String getStart_date() {
        return start_date;
    }
}
