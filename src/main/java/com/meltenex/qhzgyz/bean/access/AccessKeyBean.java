/*
 * Plain holder of four String fields with a getter and setter each; appBindId is text here while
 * the form classes keep it as int, and appuserid is a String in both.
 */
package com.meltenex.qhzgyz.bean.access;

public class AccessKeyBean {

    private String name;
    private String appuserid;
    private String privilege;
    private String appBindId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppuserid() {
        return appuserid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getAppBindId() {
        return appBindId;
    }

    public void setAppBindId(String appBindId) {
        this.appBindId = appBindId;
    }
}
