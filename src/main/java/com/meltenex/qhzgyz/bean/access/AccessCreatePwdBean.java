package com.meltenex.qhzgyz.bean.access;

/**
 * The passwords made for the door: a one-time password and an emergency password.
 */
public class AccessCreatePwdBean {
    /**
     * Both passwords are kept as the text sent; nothing here parses them.
     */
    private String oneTimePwd;
    private String emergencyPwd;

    public String getOneTimePwd() {
        return oneTimePwd;
    }

    public String getEmergencyPwd() {
        return emergencyPwd;
    }
}
