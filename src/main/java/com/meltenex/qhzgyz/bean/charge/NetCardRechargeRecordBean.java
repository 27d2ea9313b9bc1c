/*
 * Holds one change to the network card's balance; all values, including the type and the time, are
 * text.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * A change of the network card's balance.
 */
public class NetCardRechargeRecordBean {
    private String balance;
    private String balance_type;
    private String modify_time;
    /**
     * Kept apart from balance; the two are not tied together here.
     */
    private String user_balance;

    public String getBalance() {
        return balance;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getUser_balance() {
        return user_balance;
    }
}
