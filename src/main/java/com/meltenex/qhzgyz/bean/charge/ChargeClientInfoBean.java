/*
 * Holds the client-side details of one charging point: its fees, the user's balance, a
 * payment-password flag and the list of guns to choose from. It is a plain data holder with no
 * logic, and each private field has a matching getter and setter. The snake_case field names match
 * JSON keys directly when a parser such as Gson fills fields by name.
 */
package com.meltenex.qhzgyz.bean.charge;

import java.util.List;

public class ChargeClientInfoBean {

    //电动车类型 四轮车 三轮车
    private String tricycle_type;

    public String getTricycle_type() {
        return tricycle_type;
    }

    public void setTricycle_type(String tricycle_type) {
        this.tricycle_type = tricycle_type;
    }

    /**
     * Fees are kept as strings just as received. Callers must parse them before doing arithmetic,
     * and must handle null when a key is absent.
     */
    private String charging_service_fee;
    private String charging_electricity_fee;

    public String getCharging_service_fee() {
        return charging_service_fee;
    }

    public void setCharging_service_fee(String charging_service_fee) {
        this.charging_service_fee = charging_service_fee;
    }

    public String getCharging_electricity_fee() {
        return charging_electricity_fee;
    }

    public void setCharging_electricity_fee(String charging_electricity_fee) {
        this.charging_electricity_fee = charging_electricity_fee;
    }

    /**
     * Unlike the string fields, balance is a primitive double, so it reads 0.0 rather than null
     * when it was never set.
     */
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * This is a string rather than a boolean, so checks against it are text comparisons with
     * whatever values the source sends.
     */
    private String is_pay_pwd;

    public String getIs_pay_pwd() {
        return is_pay_pwd;
    }

    public void setIs_pay_pwd(String is_pay_pwd) {
        this.is_pay_pwd = is_pay_pwd;
    }

    private String auto_full_explain;

    public String getAuto_full_explain() {
        return auto_full_explain;
    }

    public void setAuto_full_explain(String auto_full_explain) {
        this.auto_full_explain = auto_full_explain;
    }

    private String id;
    private String name;
    private String coding;
    private String gun_num;
    private String power;
    private String community_phone;
    /**
     * Each element describes one gun. The list is null, not empty, when never set, so check it
     * before iterating.
     */
    private List<ChargeGunBean> choice_gun;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoding() {
        return coding;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public String getGun_num() {
        return gun_num;
    }

    public void setGun_num(String gun_num) {
        this.gun_num = gun_num;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getCommunity_phone() {
        return community_phone;
    }

    public void setCommunity_phone(String community_phone) {
        this.community_phone = community_phone;
    }

    public List<ChargeGunBean> getChoice_gun() {
        return choice_gun;
    }

    public void setChoice_gun(List<ChargeGunBean> choice_gun) {
        this.choice_gun = choice_gun;
    }

}
