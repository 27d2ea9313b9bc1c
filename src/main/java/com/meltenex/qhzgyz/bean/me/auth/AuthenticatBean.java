/*
 * Holds one authentication list row as text behind getters; nothing here assigns the fields, so
 * each starts null.
 */
package com.meltenex.qhzgyz.bean.me.auth;

/**
 * A household authentication record in the "my authentications" list.
 */
public class AuthenticatBean {

    /**
     * An audit state code, kept as text.
     */
    private String audit_status;
    private String id;
    private String relation_name;
    private String user_name;

    public String getAudit_status() {
        return audit_status;
    }

    public String getId() {
        return id;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getUser_name() {
        return user_name;
    }
}
