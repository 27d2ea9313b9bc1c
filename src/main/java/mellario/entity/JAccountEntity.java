/*
 * Plain bean that pairs an account id with its password, set and read through getters and setters.
 */
package mellario.entity;

public class JAccountEntity {
    private String callClientId;// 网易云账号
    private String pwd;// 网易云密码

    public String getCallClientId() {
        return callClientId;
    }

    public void setCallClientId(String callClientId) {
        this.callClientId = callClientId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
