/*
 * Read-only name and number pair; number is a string, so leading zeros and symbols are kept.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * A convenience phone number.
 */
public class ConvenientPhoneBean {

    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
