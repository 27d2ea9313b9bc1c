/*
 * Describes one charging station's community: its name, address, phone, opening time and fee set.
 * It is a plain holder with a getter and setter per field and no logic. Besides the three charging
 * fee strings, it has a separate pair of eb_ fee fields, declared below their own accessors, which
 * are stored and read independently.
 */
package com.meltenex.qhzgyz.bean.charge;

public class ChargeStationInfoBean {
    /**
     * 充电桩信息
     * id
     * community_name
     * 小区名称
     * community_address
     * 小区地址
     * charging_electricity_fee
     * 电费价格
     * charging_service_fee
     * 服务费价格
     * charging_parking_fee
     * 停车费价格
     * <p>
     * charging_open_time
     * 充电桩开放时间
     * community_phone
     * 小区电话
     */
    private String id;
    private String community_name;
    private String community_address;
    /**
     * All fees are strings as received, so parse them before totalling or comparing, and expect
     * null if a key was absent.
     */
    private String charging_electricity_fee;
    private String charging_service_fee;
    private String charging_parking_fee;
    /**
     * The opening time is free text; no format is checked or parsed here.
     */
    private String charging_open_time;
    private String community_phone;

    public String getEb_charging_station_fee() {
        return eb_charging_station_fee;
    }

    public void setEb_charging_station_fee(String eb_charging_station_fee) {
        this.eb_charging_station_fee = eb_charging_station_fee;
    }

    public String getEb_charging_electricity_fee() {
        return eb_charging_electricity_fee;
    }

    public void setEb_charging_electricity_fee(String eb_charging_electricity_fee) {
        this.eb_charging_electricity_fee = eb_charging_electricity_fee;
    }

    /**
     * The eb_ fees sit alongside charging_electricity_fee and charging_service_fee, and nothing
     * here links or converts between the two sets, so the caller picks which pair to show.
     */
    private String eb_charging_station_fee;
    private String eb_charging_electricity_fee;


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

    public String getCommunity_address() {
        return community_address;
    }

    public void setCommunity_address(String community_address) {
        this.community_address = community_address;
    }

    public String getCharging_electricity_fee() {
        return charging_electricity_fee;
    }

    public void setCharging_electricity_fee(String charging_electricity_fee) {
        this.charging_electricity_fee = charging_electricity_fee;
    }

    public String getCharging_service_fee() {
        return charging_service_fee;
    }

    public void setCharging_service_fee(String charging_service_fee) {
        this.charging_service_fee = charging_service_fee;
    }

    public String getCharging_parking_fee() {
        return charging_parking_fee;
    }

    public void setCharging_parking_fee(String charging_parking_fee) {
        this.charging_parking_fee = charging_parking_fee;
    }

    public String getCharging_open_time() {
        return charging_open_time;
    }

    public void setCharging_open_time(String charging_open_time) {
        this.charging_open_time = charging_open_time;
    }

    public String getCommunity_phone() {
        return community_phone;
    }

    public void setCommunity_phone(String community_phone) {
        this.community_phone = community_phone;
    }
}
