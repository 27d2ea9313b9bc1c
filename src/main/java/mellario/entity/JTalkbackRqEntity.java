/*
 * Request bean for a talkback call, holding community, company, area and binding identifiers, the
 * user id and the caller's account. It only stores and returns values.
 */
package mellario.entity;

public class JTalkbackRqEntity {

    /**
     * communityId : 0
     * companyCode : string
     * areaId : 0
     * appBindId : 0
     * appuserid : string
     * neteaseAccount : string
     */

    private int communityId;
    /**
     * Fields left unset go out as null for Strings and 0 for the int ids.
     */
    private String companyCode;
    private int areaId;
    private int appBindId;
    /**
     * The user id is text here, while the other identifiers are ints.
     */
    private String appuserid;
    private String neteaseAccount;// 网易云账号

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

    public String getNeteaseAccount() {
        return neteaseAccount;
    }

    /**
     * Stores the value as given, with no check for null or empty.
     */
    public void setNeteaseAccount(String neteaseAccount) {
        this.neteaseAccount = neteaseAccount;
    }
}
