/*
 * Carries one electricity payment in detail as nine string fields with getters only, and no
 * setters. Each getter returns its field unchanged, so every value stays null until something
 * outside this class fills it.
 */
package com.meltenex.qhzgyz.bean.electric;

/**
 * A payment for electricity in detail.
 */
public class ElectricRecordInfoBean {
    private String bind_user_name;
    private String end_date;
    /**
     * Kept as text like every other field here, so any arithmetic with it needs a parse by the
     * caller first.
     */
    private String end_number;
    private String number;
    private String order_no;
    private String pay_time;
    private String pay_type;
    private String receipts;
    private String start_date;

    public String getBind_user_name() {
        return bind_user_name;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_number() {
        return end_number;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getReceipts() {
        return receipts;
    }

    public String getStart_date() {
        return start_date;
    }
}
