/*
 * Holds an account card's money summary: balances, totals paid and given, a payment-password flag,
 * premium status and recharge settings. Every field is a String with a plain getter and setter, so
 * amounts are text for the caller to parse, and any field left unset reads null.
 */
package com.meltenex.qhzgyz.bean.charge;

public class NetCardInfoBean {
    /**
     * balance
     * 余额
     * water_balance
     * 流动金额
     * pay_price
     * 总充值金额
     * give_price
     * 总赠送金额
     * account_balance
     * 账户余额
     */
    private String balance;
    /**
     * give_price and gift_price are two distinct fields, each filled from its own key, and setting
     * one does not change the other.
     */
    private String give_price;
    private String water_balance;
    private String pay_price;
    private String gift_price;
    private String account_balance;

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWater_balance() {
        return water_balance;
    }

    public void setWater_balance(String water_balance) {
        this.water_balance = water_balance;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }

    /**
     * Both flags are strings, so tests against them are text comparisons with whatever values the
     * source sends.
     */
    private String is_pay_pwd;

    public String getIs_pay_pwd() {
        return is_pay_pwd;
    }

    public void setIs_pay_pwd(String is_pay_pwd) {
        this.is_pay_pwd = is_pay_pwd;
    }

    private String premium_status;

    public String getPremium_status() {
        return premium_status;
    }

    public void setPremium_status(String premium_status) {
        this.premium_status = premium_status;
    }

    /**
     * These three recharge fields are stored just as given; no rule in discount_rule is applied by
     * this class.
     */
    private String recharge_type;
    private String recharge_str;
    private String discount_rule;

    public String getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public String getRecharge_str() {
        return recharge_str;
    }

    public void setRecharge_str(String recharge_str) {
        this.recharge_str = recharge_str;
    }

    public String getDiscount_rule() {
        return discount_rule;
    }

    public void setDiscount_rule(String discount_rule) {
        this.discount_rule = discount_rule;
    }
}
