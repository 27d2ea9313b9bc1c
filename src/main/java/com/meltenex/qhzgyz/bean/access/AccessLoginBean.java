package com.meltenex.qhzgyz.bean.access;

/**
 * The access server's login: its user id and session id.
 */
public class AccessLoginBean {
    /**
     * Both ids are strings and stay null when absent from the response.
     */
    private String appuserid;
    private String sid;

    public String getAppuserid() {
        return appuserid;
    }

    public String getSid() {
        return sid;
    }
}
