/*
 * Holds base settings for a lease form: rates, a list of lease months, labels, a start date and a
 * month. Every value is a string except lease_month, which is a list of strings. getLease_month is
 * the only getter that replaces null with an empty list, and no field is derived from another
 * here.
 */
package com.meltenex.qhzgyz.bean.job;

import java.util.ArrayList;
import java.util.List;

public class CarLeaseBaseInfoBean {

    /**
     * lease_rate : 200
     * lease_month : [2020-12,2021-01，2021-02，2021-03]
     * rate : 180
     * nick_name :
     * represent : 业主
     * key_words : 多方共赢 不断超越
     * month_name : 十二月
     * is_disable : 0
     * start_date : 2020-05-17
     * month : 2020-05
     * distribute :
     */

    private String lease_rate;
    /**
     * Stays null until setLease_month is called; read it through getLease_month to avoid null.
     */
    private List<String> lease_month;
    /**
     * rate and lease_rate are separate strings; this class never compares or combines them, so
     * parse each one before using it in a calculation.
     */
    private String rate;
    private String nick_name;
    private String represent;
    private String key_words;
    private String month_name;
    /**
     * A string flag, so checks must compare its text, for instance "0" as in the sample.
     */
    private String is_disable;
    private String start_date;
    private String month;
    private String distribute;

    public List<String> getLease_month() {
        // A new empty list is returned on null, so adding to the result does not store anything in
        // this bean.
        if (lease_month == null) {
            return new ArrayList<>();
        }
        return lease_month;
    }

    public void setLease_month(List<String> lease_month) {
        this.lease_month = lease_month;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public String getRepresent() {
        return represent;
    }

    public void setRepresent(String represent) {
        this.represent = represent;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getLease_rate() {
        return lease_rate;
    }

    public void setLease_rate(String lease_rate) {
        this.lease_rate = lease_rate;
    }

    public String getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(String is_disable) {
        this.is_disable = is_disable;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDistribute() {
        return distribute;
    }

    public void setDistribute(String distribute) {
        this.distribute = distribute;
    }
}
