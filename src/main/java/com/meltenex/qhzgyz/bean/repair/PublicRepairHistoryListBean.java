/*
 * Holds a public repair row with the fields of PaidRepairHistoryBean except building_address.
 */
package com.meltenex.qhzgyz.bean.repair;

/**
 * A public repair in the history list.
 */
public class PublicRepairHistoryListBean {

    private String id;
    private String start_time;
    private String status_text;
    /**
     * task_status is a string; compare it by value.
     */
    private String task_status;
    private String task_title;

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTask_status() {
        return task_status;
    }

    public String getTask_title() {
        return task_title;
    }
}
