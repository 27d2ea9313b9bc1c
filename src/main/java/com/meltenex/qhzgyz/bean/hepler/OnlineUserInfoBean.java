/*
 * Holds the donor's address, name and phone as three string fields with getters only, each null
 * until filled from outside.
 */
package com.meltenex.qhzgyz.bean.hepler;

/**
 * The donor's name, phone and address.
 */
public class OnlineUserInfoBean {

    private String address;
    private String user_name;
    private String user_phone;

    public String getAddress() {
        return address;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }
}
