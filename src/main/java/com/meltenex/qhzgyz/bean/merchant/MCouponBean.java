/*
 * Holds one coupon list row as text behind getters; nothing here assigns the fields, so each
 * starts null.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A coupon of the shop in the coupon list; coupon_type "1" reduction, "2" voucher, "3" discount.
 */
public class MCouponBean {
    private String coupon_blances;
    private String coupon_name;
    private String coupon_no;
    /**
     * Compared as text; a value outside the documented codes falls through a caller's checks,
     * since nothing here limits it.
     */
    private String coupon_type;
    private String coupon_used_condition;
    private String id;

    public String getCoupon_blances() {
        return coupon_blances;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_used_condition() {
        return coupon_used_condition;
    }

    public String getId() {
        return id;
    }
}
