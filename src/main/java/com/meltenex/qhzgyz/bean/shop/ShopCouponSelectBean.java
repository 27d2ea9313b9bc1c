/*
 * One coupon in a selection list. Every field is stored as text with no parsing or defaults, so
 * status, type, value and time checks are string work done by callers.
 */
package com.meltenex.qhzgyz.bean.shop;

/**
 * 选择优惠券使用
 */
public class ShopCouponSelectBean {

    private String coupon_id;
    /**
     * Held as text, so checks against these codes compare strings such as "1", not ints.
     */
    private String coupon_status; // 使用状态 1：待使用 2 已使用 3 已过期
    /**
     * Set separately from coupon_status, so nothing here keeps the name and the code in agreement.
     */
    private String coupon_status_name; // 优惠券状态名字
    private String coupon_name; // 优惠券名字
    /**
     * The face value is text and must be parsed before any arithmetic.
     */
    private String coupon_blances; // 优惠券面值
    private String coupon_scope; // 适用范围
    /**
     * Begin and end times are both strings, so any range check has to parse them first.
     */
    private String coupon_begin_time; // 优惠券使用时间
    private String coupon_end_time; // 优惠券使用情况结束时间
    private String coupon_used_condition; // 优惠券的使用情况
    /**
     * Also text, so a test against these codes is a string comparison.
     */
    private String coupon_type; //  0 全场使用 1 指定商品支持

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_used_condition() {
        return coupon_used_condition;
    }

    public void setCoupon_used_condition(String coupon_used_condition) {
        this.coupon_used_condition = coupon_used_condition;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public void setCoupon_begin_time(String coupon_begin_time) {
        this.coupon_begin_time = coupon_begin_time;
    }

    public String getCoupon_scope() {
        return coupon_scope;
    }

    public void setCoupon_scope(String coupon_scope) {
        this.coupon_scope = coupon_scope;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_blances() {
        return coupon_blances;
    }

    public void setCoupon_blances(String coupon_blances) {
        this.coupon_blances = coupon_blances;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getCoupon_status_name() {
        return coupon_status_name;
    }

    public void setCoupon_status_name(String coupon_status_name) {
        this.coupon_status_name = coupon_status_name;
    }
}
