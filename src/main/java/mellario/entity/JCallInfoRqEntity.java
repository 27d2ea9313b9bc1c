/*
 * Request bean for a call record: community, company, area and binding identifiers, plus the user
 * id, the call id and both parties' accounts. Fields are only stored and returned; nothing is
 * checked.
 */
package mellario.entity;

public class JCallInfoRqEntity {

    /**
     * communityId : 0
     * companyCode : string
     * areaId : 0
     * appBindId : 0
     * appuserid : string
     * talkId : 0
     */

    private int communityId;
    /**
     * Unset String fields stay null and the int ids stay 0, so a record sent without every setter
     * being called carries those defaults.
     */
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;
    /**
     * Kept as a String, so callers pass the call id as text.
     */
    private String talkId;// 通话id
    private String neteaseAccount;// 本方网易云账号
    private String otherSideNeteaseAcc;// 对方网易云账号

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

    /**
     * Returns the call id exactly as set; no conversion to a number happens here.
     */
    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getNeteaseAccount() {
        return neteaseAccount;
    }

    public void setNeteaseAccount(String neteaseAccount) {
        this.neteaseAccount = neteaseAccount;
    }

    public String getOtherSideNeteaseAcc() {
        return otherSideNeteaseAcc;
    }

    public void setOtherSideNeteaseAcc(String otherSideNeteaseAcc) {
        this.otherSideNeteaseAcc = otherSideNeteaseAcc;
    }
}
