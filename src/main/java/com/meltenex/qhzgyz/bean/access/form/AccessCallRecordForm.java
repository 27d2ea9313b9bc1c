/*
 * Paged query form: the five shared identifiers plus an isAnswerReq flag and a start and length
 * window. Fields are set one by one, so callers must fill each of them.
 */
package com.meltenex.qhzgyz.bean.access.form;

public class AccessCallRecordForm {

    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;
    /**
     * An int rather than a boolean; the class accepts any value.
     */
    private int isAnswerReq;
    /**
     * start and length are both unchecked and default to 0, so negative or zero values pass
     * through as set.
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

    public int getIsAnswerReq() {
        return isAnswerReq;
    }

    public void setIsAnswerReq(int isAnswerReq) {
        this.isAnswerReq = isAnswerReq;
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
