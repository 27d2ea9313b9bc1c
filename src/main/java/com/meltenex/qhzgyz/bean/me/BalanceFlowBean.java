/*
 * Holds one balance history line as text behind getters; nothing here assigns the fields, so each
 * starts null.
 */
package com.meltenex.qhzgyz.bean.me;

/**
 * One line of the owner's balance history.
 */
public class BalanceFlowBean {

    private String id;
    /**
     * balance and user_balance are both text, so any sum needs parsing.
     */
    private String balance;
    private String balance_type;
    private String modify_time;
    private String user_balance;

    public String getId() {
        return id;
    }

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
