/*
 * Holds sign-up details as five strings: a status, a remaining count, a total count, a title and a
 * content text.
 */
package com.meltenex.qhzgyz.bean.nc;

public class CommitteeSignUpInfoBean {
    /**
     * Free text: no set of allowed status values is enforced here.
     */
    private String sign_status;
    /**
     * Both this and sign_number are strings, so any arithmetic needs parsing first. A non-numeric
     * value fails at that parse, not when it is set.
     */
    private String surplus_sign_number;
    private String sign_number;
    private String sign_title;
    private String sign_content;

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getSurplus_sign_number() {
        return surplus_sign_number;
    }

    public void setSurplus_sign_number(String surplus_sign_number) {
        this.surplus_sign_number = surplus_sign_number;
    }

    public String getSign_number() {
        return sign_number;
    }

    public void setSign_number(String sign_number) {
        this.sign_number = sign_number;
    }

    public String getSign_title() {
        return sign_title;
    }

    public void setSign_title(String sign_title) {
        this.sign_title = sign_title;
    }

    public String getSign_content() {
        return sign_content;
    }

    public void setSign_content(String sign_content) {
        this.sign_content = sign_content;
    }
}
