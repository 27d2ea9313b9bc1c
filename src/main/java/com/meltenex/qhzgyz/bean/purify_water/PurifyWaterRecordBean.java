/*
 * Records one consumption entry: an id, community and device names, a device code, a time, an
 * amount and a water quantity, all as strings passed straight through getters and setters with no
 * validation.
 */
package com.meltenex.qhzgyz.bean.purify_water;

public class PurifyWaterRecordBean {

    private String id;
    private String community_name;
    private String device_name;
    private String device_coding;
    /**
     * con_time is kept unparsed, so ordering or formatting by time is left to callers.
     */
    private String con_time;
    /**
     * amount and water_quantity are text too; no relation between them is computed or checked
     * here.
     */
    private String amount;
    private String water_quantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_coding() {
        return device_coding;
    }

    public void setDevice_coding(String device_coding) {
        this.device_coding = device_coding;
    }

    public String getCon_time() {
        return con_time;
    }

    public void setCon_time(String con_time) {
        this.con_time = con_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWater_quantity() {
        return water_quantity;
    }

    public void setWater_quantity(String water_quantity) {
        this.water_quantity = water_quantity;
    }
}
