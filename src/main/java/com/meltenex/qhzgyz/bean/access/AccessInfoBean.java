/*
 * Plain data holder with twenty-one String fields and a getter and setter for each; nothing is
 * converted or checked, so id, count and status values stay as text and are null until set.
 */
package com.meltenex.qhzgyz.bean.access;

public class AccessInfoBean {

    private String communityName;
    private String companyCode;
    /**
     * Kept apart from imgUrl and facePath; setting one leaves the others unchanged.
     */
    private String img;
    private String useFace;
    private String address;
    private String mobile;
    private String peopleType;
    private String certificatesNo;
    /**
     * Held as text; any numeric use has to parse it first.
     */
    private String faceWaitTime;
    private String faceFonform;
    private String imgUrl;
    /**
     * String here, while the form classes hold areaId as int, so copying it into a form needs a
     * parse that throws NumberFormatException on null or non-digit text.
     */
    private String areaId;
    private String communityAlias;
    private String name;
    private String facePath;
    private String photoStatus;
    /**
     * Same String-versus-int split as areaId when moved into a form.
     */
    private String communityId;
    /**
     * Also text here and in AccessKeyBean, but int in every form class.
     */
    private String appBindId;
    private String photoNum;
    private String certificatesType;
    /**
     * Free text; the class sets no limit on its values.
     */
    private String status;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUseFace() {
        return useFace;
    }

    public void setUseFace(String useFace) {
        this.useFace = useFace;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public String getCertificatesNo() {
        return certificatesNo;
    }

    public void setCertificatesNo(String certificatesNo) {
        this.certificatesNo = certificatesNo;
    }

    public String getFaceWaitTime() {
        return faceWaitTime;
    }

    public void setFaceWaitTime(String faceWaitTime) {
        this.faceWaitTime = faceWaitTime;
    }

    public String getFaceFonform() {
        return faceFonform;
    }

    public void setFaceFonform(String faceFonform) {
        this.faceFonform = faceFonform;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCommunityAlias() {
        return communityAlias;
    }

    public void setCommunityAlias(String communityAlias) {
        this.communityAlias = communityAlias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getAppBindId() {
        return appBindId;
    }

    public void setAppBindId(String appBindId) {
        this.appBindId = appBindId;
    }

    public String getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
    }

    public String getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
