/*
 * Holds one electricity payment row as four string fields with getters only; no setter is shown,
 * so each field stays null unless filled from outside.
 */
package com.meltenex.qhzgyz.bean.electric;

/**
 * A payment for electricity in the record list.
 */
public class ElectricRecordBean {
    private String id;
    private String pay_time;
    private String pay_type;
    private String receipts;

    public String getId() {
        return id;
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
}
