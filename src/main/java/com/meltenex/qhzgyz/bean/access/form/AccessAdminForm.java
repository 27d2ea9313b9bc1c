/*
 * Request form holding the five identifiers repeated by every form in this package: community,
 * company code, area, bind id and user id.
 */
package com.meltenex.qhzgyz.bean.access.form;

public class AccessAdminForm {

    /**
     * int ids cannot be null, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;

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
}
