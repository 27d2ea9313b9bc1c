/*
 * Paged list form with only the shared identifiers and a start and length window, and no filter
 * field; it matches AccessOpenRecordForm without type.
 */
package com.meltenex.qhzgyz.bean.access.form;

public class AccessPwdRecordForm {

    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    /**
     * Besides companyCode, the only String id, so it can be null, while the int ids fall back to
     * 0.
     */
    private String appuserid;
    /**
     * Neither start nor length is bounded, so a negative or zero value is kept as given.
     */
    private int start;
    private int length;

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getAppBindId() {
        return appBindId;
    }

    public void setAppBindId(int appBindId) {
        this.appBindId = appBindId;
    }

    public String getAppuserid() {
        return appuserid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
