/*
 * Holds one charging order in the record list; id is what separates entries, and the amount and
 * the time stay text until parsed.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * A charging order in the record list.
 */
public class ChargeRecordBean {
    /**
     * A String; format or parse it before any calculation.
     */
    private String amount;
    private String charging_coding;
    private String charging_strategy;
    private String charging_time;
    private String community_name;
    /**
     * Identifies the order, so its detail can be looked up.
     */
    private String id;
    private String type_name;

    public String getAmount() {
        return amount;
    }

    public String getCharging_coding() {
        return charging_coding;
    }

    public String getCharging_strategy() {
        return charging_strategy;
    }

    public String getCharging_time() {
        return charging_time;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
