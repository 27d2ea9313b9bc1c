/*
 * Builds the server addresses for calling names, call logs, call info, door opening, talkback and
 * account lookup by joining one shared base URL to fixed paths. A single lazily created instance
 * holds the base URL. setBaseUrl changes it, and each getter joins it at call time, so a later
 * change shows up in every address.
 */
package mellario.constant;

public class JServerConstants {

    private static JServerConstants JServerConstants;

    private JServerConstants() {
    }

    /**
     * Empty until setBaseUrl is called, so until then the getters return the bare paths.
     */
    private String baseUrl = "";

    private String getCallingName = "/community.manage-app/communityClient/app/getCallingName";
    private String uploadCallLog = "/community.manage-app/communityClient/app/uploadCallLog";
    private String uploadCallInfo = "/community.manage-app/communityClient/app/uploadCallInfo";
    private String openDoor = "/community.manage-app/communityClient/app/appOpenDoorInstruct";
    private String talkback = "/community.manage-app/communityClient/app/appTalkDoorMach";
    private String account = "/community.manage-app/communityClient/app/callClientInfo";

    public static JServerConstants getInstance(){
        if (JServerConstants == null){
            synchronized (JServerConstants.class){
                if (JServerConstants == null){
                    JServerConstants = new JServerConstants();
                }
            }
        }
        return JServerConstants;
    }

    /**
     * Replaces the instance with a fresh one, so the base URL falls back to empty.
     */
    public static void resetInstance(){
        JServerConstants = new JServerConstants();
    }

    public void setBaseUrl(String url){
        baseUrl = url;
    }

    public String getGetCallingName() {
        return baseUrl + getCallingName;
    }

    public String getUploadCallLog() {
        return baseUrl + uploadCallLog;
    }

    public String getUploadCallInfo() {
        return baseUrl + uploadCallInfo;
    }

    public String getOpenDoor() {
        return baseUrl + openDoor;
    }

    public String getTalkback() {
        return baseUrl + talkback;
    }

    public String getAccount() {
        return baseUrl + account;
    }
}
