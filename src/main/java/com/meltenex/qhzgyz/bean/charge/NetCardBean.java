/*
 * Holds the user's network charging card; status is the code to test, and status_name and
 * job_status_name are the texts shown.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * The user's network charging card; status "1" is a card in use.
 */
public class NetCardBean {
    /**
     * A String; parse it before any sum or comparison.
     */
    private String balance;
    private String card_num;
    private String id;
    private String job_status_name;
    private String status;
    private String status_name;

    public String getBalance() {
        return balance;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getId() {
        return id;
    }

    public String getJob_status_name() {
        return job_status_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
