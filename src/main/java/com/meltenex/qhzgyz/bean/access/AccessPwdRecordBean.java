/*
 * Holds one earlier one-time password together with its creation time, both as text.
 */
package com.meltenex.qhzgyz.bean.access;

/**
 * A one-time password made earlier.
 */
public class AccessPwdRecordBean {
    private String oneTimePwd;
    private String createTime;

    public String getOneTimePwd() {
        return oneTimePwd;
    }

    public String getCreateTime() {
        return createTime;
    }
}
