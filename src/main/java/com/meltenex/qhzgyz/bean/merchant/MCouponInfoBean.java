/*
 * Holds one coupon's full details as text behind getters only; with no setter or constructor, each
 * field reads null until filled reflectively.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A coupon of the shop in detail; coupon_scope "3" a goods category, "4" one goods.
 */
public class MCouponInfoBean {
    /**
     * Filled independently of goods_name; nothing here checks either one against coupon_scope.
     */
    private String category_name;
    /**
     * Begin and end times are text, so ordering or expiry checks need parsing by the caller.
     */
    private String coupon_begin_time;
    private String coupon_blances;
    private String coupon_end_time;
    private String coupon_information;
    private String coupon_name;
    private String coupon_pull_time;
    /**
     * Scope code with its label in coupon_scope_name, just as coupon_type pairs with
     * coupon_type_name.
     */
    private String coupon_scope;
    private String coupon_scope_name;
    /**
     * A count held as text, so arithmetic on it needs parsing first.
     */
    private String coupon_total;
    private String coupon_type;
    private String coupon_type_name;
    private String coupon_used_condition;
    private String goods_name;

    public String getCategory_name() {
        return category_name;
    }

    public String getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public String getCoupon_blances() {
        return coupon_blances;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_information() {
        return coupon_information;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_pull_time() {
        return coupon_pull_time;
    }

    public String getCoupon_scope() {
        return coupon_scope;
    }

    public String getCoupon_scope_name() {
        return coupon_scope_name;
    }

    public String getCoupon_total() {
        return coupon_total;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_type_name() {
        return coupon_type_name;
    }

    public String getCoupon_used_condition() {
        return coupon_used_condition;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
