/*
 * Form for a single record: the five shared identifiers plus recordId, with no paging fields.
 */
package com.meltenex.qhzgyz.bean.access.form;

public class AccessOpenInfoForm {

    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;
    /**
     * Defaults to 0 when unset, a value the form does not reject.
     */
    private int recordId;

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

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
