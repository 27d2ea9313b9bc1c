/*
 * Holds one card recharge row of the history list as six string fields with getters only, each
 * null until filled from outside.
 */
package com.meltenex.qhzgyz.bean.fee;

/**
 * One card recharge in the history list. status: 1, 2 or 3 as text.
 */
public class CardRechargeHistoryBean {

    private String amount;
    private String card_no;
    private String created_at;
    private String id;
    /**
     * Compare this as a string, since the code is text; status_name is a separate field that holds
     * the label to show.
     */
    private String status;
    private String status_name;

    public String getAmount() {
        return amount;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
