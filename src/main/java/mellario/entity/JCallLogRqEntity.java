/*
 * Carries one call-log record to the server as JSON. It has setters but no getters, so its values
 * leave only through serialization of the fields under their own names. Renaming a field changes
 * its wire key.
 */
package mellario.entity;

/**
 * Request body for uploading one call-log record; the field names are the JSON keys.
 */
public class JCallLogRqEntity {

    /**
     * An int field that is never set stays 0 and is still written. A String field left null is
     * dropped from plain Gson output.
     */
    private int communityId;
    private String companyCode;
    private int areaId;
    private int appBindId;
    private String appuserid;
    private String uuid;// 通话id
    private String type;// 呼叫来源 u2m/u2d/u2e
    private String callIn;// 被叫网易云账号
    private String callOut;// 主叫网易云账号
    /**
     * 1 未接通 2 未接听 3 已接听 4 用户取消
     */
    private int status;
    private String startTime;// yyyy-MM-dd HH:mm:ss
    private String endTime;// yyyy-MM-dd HH:mm:ss
    private String file;// 录音文件

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAppBindId(int appBindId) {
        this.appBindId = appBindId;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCallIn(String callIn) {
        this.callIn = callIn;
    }

    public void setCallOut(String callOut) {
        this.callOut = callOut;
    }

    /**
     * Takes the codes listed in the comment above the field; nothing here checks the range.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
