/*
 * Carries a committee report project's id, title, slogan, picture and mobile as plain strings
 * behind getters; no member assigns them, so an unset field reads null.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * A report project of the committee.
 */
public class NcReportProjectBean {

    private String id;
    private String mobile;
    /**
     * photo is a single string here, unlike the picture lists that other beans hold.
     */
    private String photo;
    private String slogan;
    private String title;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTitle() {
        return title;
    }
}
