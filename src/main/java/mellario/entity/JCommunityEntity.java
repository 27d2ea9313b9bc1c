/*
 * Describes a user's link to a community: personal and certificate details, the community and area
 * it belongs to, the binding id, the review status and an account and password pair. A Gson
 * annotation lets the address arrive under either of two JSON keys. A short constructor fills only
 * the identifiers and the account pair.
 */
package mellario.entity;

import com.google.gson.annotations.SerializedName;

public class JCommunityEntity {
    private String name;
    private String mobile;// 联系电话
    /**
     * Left unset, it reads 0, the first code in the list.
     */
    private int peopleType;// 取值 → 0 房主 1 租户 2 家庭成员
    /**
     * Left unset, it reads 0, which is none of the listed codes.
     */
    private int certificatesType;// 1 身份证 2 护照 3 工作证
    private String certificatesNo;
    private String img;
    private String companyCode;
    private int communityId;
    private int areaId;
    /**
     * Gson reads this field from either "addr" or "address" in incoming JSON and writes it back
     * under "addr".
     */
    @SerializedName(value = "addr", alternate = { "address" })
    private String address;
    private int appBindId;
    private String communityName;
    /**
     * Defaults to false; only the setter changes it.
     */
    private boolean selected ;

    private String neteaseAccount;
    private String neteasePwd;

    /**
     * Stored as text, so checks against the listed codes must compare strings such as "1", not
     * ints.
     */
    private String status;// 申请审核状态 0:申请中 1:审核通过 2:审核被拒绝
    private String appuserid;

    /**
     * No-argument constructor, which Gson uses when it builds instances from JSON; every field
     * starts empty.
     */
    public JCommunityEntity() {
    }

    /**
     * Fills only these six fields. Name, contact, certificate, address, status and the rest stay
     * null, 0 or false.
     */
    public JCommunityEntity(String companyCode, int communityId, int areaId, int appBindId, String neteaseAccount, String neteasePwd) {
        this.companyCode = companyCode;
        this.communityId = communityId;
        this.areaId = areaId;
        this.appBindId = appBindId;
        this.neteaseAccount = neteaseAccount;
        this.neteasePwd = neteasePwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(int peopleType) {
        this.peopleType = peopleType;
    }

    public int getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getCertificatesNo() {
        return certificatesNo;
    }

    public void setCertificatesNo(String certificatesNo) {
        this.certificatesNo = certificatesNo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAppBindId() {
        return appBindId;
    }

    public void setAppBindId(int appBindId) {
        this.appBindId = appBindId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the account stored by setNeteaseAccount or by the six-argument constructor.
     */
    public String getNeteaseAccount(){
        return neteaseAccount;
    }

    public void setNeteaseAccount(String account){
        this.neteaseAccount = account;
    }

    /**
     * Set the same two ways as the account: by the setter or by the constructor.
     */
    public String getNeteasePwd() {
        return neteasePwd;
    }

    public void setNeteasePwd(String neteasePwd) {
        this.neteasePwd = neteasePwd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAppuserid() {
        return appuserid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }
}
