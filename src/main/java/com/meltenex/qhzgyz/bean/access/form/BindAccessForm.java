/*
 * Collects a binding request one value at a time through setters. There are no getters, so
 * whatever turns it into the "params" JSON reads the private fields directly, and renaming a field
 * changes the key that is sent. Every value, flags and ids included, is a String, and a field
 * whose setter is never called stays null.
 */
package com.meltenex.qhzgyz.bean.access.form;

/**
 * The binding request sent as JSON ("params") to the access server; ids are sent as text.
 */
public class BindAccessForm {
    private String name;
    private String mobile;
    /**
     * A type code given as text, like certificatesType; the shown code defines no allowed values.
     */
    private String peopleType;
    private String certificatesType;
    private String certificatesNo;
    private String companyCode;
    private String communityId;
    private String areaId;
    private String address;
    private String appBindId;
    /**
     * The user id received from the access login (AccessLoginBean.getAppuserid), so the access
     * login must come first.
     */
    private String appuserid;
    private String facePath;
    private String img;
    /**
     * A String flag, not a boolean, so it is sent as text.
     */
    private String useFace;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setCertificatesNo(String certificatesNo) {
        this.certificatesNo = certificatesNo;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppBindId(String appBindId) {
        this.appBindId = appBindId;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUseFace(String useFace) {
        this.useFace = useFace;
    }
}
