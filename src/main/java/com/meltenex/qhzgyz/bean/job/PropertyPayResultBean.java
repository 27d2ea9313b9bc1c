/*
 * Holds a payment result's values as text behind getters; nothing here assigns them, so each reads
 * null until filled reflectively.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * The result of a property fee payment.
 */
public class PropertyPayResultBean {

    private String key_words;
    private String month;
    private String represent;
    private String status;

    public String getKey_words() {
        return key_words;
    }

    public String getMonth() {
        return month;
    }

    public String getRepresent() {
        return represent;
    }

    public String getStatus() {
        return status;
    }
}
