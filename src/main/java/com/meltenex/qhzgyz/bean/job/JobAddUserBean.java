/*
 * Holds one worker entry as text behind getters; nothing here assigns the fields, so each starts
 * null.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * A worker added to a work order, with the work state.
 */
public class JobAddUserBean {

    private String mobile_phone;
    private String photo;
    /**
     * A status code, with its display text kept separately in status_text.
     */
    private String status;
    private String status_text;
    private String user_name;

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getUser_name() {
        return user_name;
    }
}
