/*
 * Holds a paid repair row: id, title, building address, start time, a status code and a status
 * label.
 */
package com.meltenex.qhzgyz.bean.repair;

/**
 * A paid repair in the history list.
 */
public class PaidRepairHistoryBean {

    private String building_address;
    private String id;
    private String start_time;
    private String status_text;
    /**
     * task_status and status_text come side by side; the label is not derived from the code here.
     */
    private String task_status;
    private String task_title;

    public String getBuilding_address() {
        return building_address;
    }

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
