/*
 * Holds one charging order in detail, mixing money, energy, times and codes, all as Strings.
 * Nothing here is converted or checked, so callers parse the amounts before comparing them or
 * summing them.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * A charging order in detail; amounts and times are shown as the server sends them.
 */
public class ChargeRecordInfoBean {
    private String amount;
    private String card_num;
    private String charging_coding;
    private String charging_strategy;
    /**
     * Goes with charging_strategy; read it only together with the strategy it belongs to.
     */
    private String charging_strategy_params;
    private String charging_time;
    private String community_name;
    private String electricity;
    private String end_reason;
    private String end_time;
    private String give_price;
    private String gun_number;
    private String order_no;
    /**
     * pay_amount, give_price and return_money sit beside amount as separate text values; none is
     * derived from the others here.
     */
    private String pay_amount;
    private String pay_type;
    private String remarks;
    private String return_money;
    /**
     * start_time and end_time are kept as text; no duration is computed from them.
     */
    private String start_time;
    private String type_name;

    public String getAmount() {
        return amount;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCharging_coding() {
        return charging_coding;
    }

    public String getCharging_strategy() {
        return charging_strategy;
    }

    public String getCharging_strategy_params() {
        return charging_strategy_params;
    }

    public String getCharging_time() {
        return charging_time;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getEnd_reason() {
        return end_reason;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGive_price() {
        return give_price;
    }

    public String getGun_number() {
        return gun_number;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReturn_money() {
        return return_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getType_name() {
        return type_name;
    }
}
