/*
 * Holds one other-fee payment row as four string fields with getters only; amount is text too, so
 * any sum must parse it first.
 */
package com.meltenex.qhzgyz.bean.fee;

/**
 * One other-fee payment in the history list.
 */
public class OtherFeeHistoryBean {

    private String amount;
    private String created_at;
    private String id;
    private String name;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
