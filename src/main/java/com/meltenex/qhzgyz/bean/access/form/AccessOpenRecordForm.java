/*
 * Paged list form that adds an int type filter to the shared identifiers; it has the same layout
 * as AccessCallRecordForm with type in place of isAnswerReq.
 */
package com.meltenex.qhzgyz.bean.access.form;

public class AccessOpenRecordForm {

    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;
    /**
     * Any int is accepted; the form defines no allowed set of types.
     */
    private int type;
    /**
     * Same unchecked window as the other paged forms, with both values 0 until set.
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
