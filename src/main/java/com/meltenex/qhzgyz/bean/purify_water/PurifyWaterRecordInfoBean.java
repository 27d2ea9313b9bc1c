/*
 * Holds a water order's detail fields as strings: order number, station and device, gun, card,
 * time, water quantity, status, pay type, start mode and every money figure. amount, pay_amount,
 * give_price, return_give_price and return_money are separate fields, so no total or refund is
 * computed here.
 */
package com.meltenex.qhzgyz.bean.purify_water;

/**
 * A water order in detail; values are shown as the server sends them.
 */
public class PurifyWaterRecordInfoBean {
    /**
     * Money fields are text, so any sum or difference needs each value parsed first.
     */
    private String amount;
    private String card_num;
    private String community_name;
    private String con_time;
    private String device_coding;
    private String device_name;
    private String give_price;
    /**
     * gun_name and gun_number are separate fields; the number is text, not an int.
     */
    private String gun_name;
    private String gun_number;
    private String order_no;
    private String pay_amount;
    /**
     * pay_type and start_mode are strings; this class maps neither to a label.
     */
    private String pay_type;
    private String return_give_price;
    private String return_money;
    private String start_mode;
    private String status_name;
    /**
     * water_quantity is text with no unit attached here.
     */
    private String water_quantity;

    public String getAmount() {
        return amount;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCon_time() {
        return con_time;
    }

    public String getDevice_coding() {
        return device_coding;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getGive_price() {
        return give_price;
    }

    public String getGun_name() {
        return gun_name;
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

    public String getReturn_give_price() {
        return return_give_price;
    }

    public String getReturn_money() {
        return return_money;
    }

    public String getStart_mode() {
        return start_mode;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getWater_quantity() {
        return water_quantity;
    }
}
