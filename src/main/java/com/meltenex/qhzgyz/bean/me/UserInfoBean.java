/*
 * Holds one user's profile and account figures, each kept as a string. Setters store what they are
 * given and getters hand it back unchanged, except getPhoto, which swaps a rejected photo value
 * for an empty string. No field is derived from another, so calls can come in any order.
 */
package com.meltenex.qhzgyz.bean.me;

import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 我的模块--个人信息
 * 头像/昵称/电话/所在小区/楼号及房号
 */
public class UserInfoBean {

    /**
     * give_balance and balance are separate fields. Nothing here adds or compares them, and both
     * stay strings, so any arithmetic on them must parse them first.
     */
    private String give_balance;
    private String customer_service_phone;

    private String code_num;
    private String sign;

    private String nick_name;

    private String audit_comment;//"审批意见"

    public String getAudit_comment() {
        return audit_comment;
    }

    public void setAudit_comment(String audit_comment) {
        this.audit_comment = audit_comment;
    }

    private String mobile_phone;
    private String community_name;
    private String building_address;

    private String photo;
    /**
     * Compare this against the strings "1" and "0", not numbers. The getter returns the raw field,
     * so it is null when the field was never set.
     */
    private String merchant_exist;//是否有商户  1为有，0为没有
    private String balance;//余额
    private String intergral;//积分

    public String getCode_num() {
        return code_num;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhoto() {
        // Any value StringUtils.isNotBlank rejects, for example a null photo, is returned as ""
        // instead, so image loading code gets a string rather than the raw field. The stored field
        // itself is left unchanged.
        if (StringUtils.isNotBlank(photo)) {
            return photo;
        } else {
            return "";
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    public String getMerchant_exist() {
        return merchant_exist;
    }

    public void setMerchant_exist(String merchant_exist) {
        this.merchant_exist = merchant_exist;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public String getGive_balance() {
        return give_balance;
    }

    public void setGive_balance(String give_balance) {
        this.give_balance = give_balance;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }
}
