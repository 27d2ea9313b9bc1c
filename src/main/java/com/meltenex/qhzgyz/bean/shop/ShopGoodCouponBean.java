/*
 * Holds one coupon as the server's JSON gives it; Gson fills the fields by name, so renaming a
 * field breaks the mapping, and the class offers only getters. Every value, dates and amounts
 * included, stays text as sent, so callers must parse it themselves.
 */
package com.meltenex.qhzgyz.bean.shop;

/**
 * A coupon of a good or of the user.
 */
public class ShopGoodCouponBean {

    private String coupon_begin_time;
    private String coupon_blances;
    private String coupon_end_time;
    private String coupon_id;
    private String coupon_name;
    private String coupon_status;
    private String coupon_type;
    private String coupon_used_condition;
    private String id;
    /**
     * Both booleans stay false when the answer leaves their key out.
     */
    private boolean button;
    private boolean is_pull;

    public String getCoupon_begin_time() {
        return coupon_begin_time;
    }

    public String getCoupon_blances() {
        return coupon_blances;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_status() {
        return coupon_status;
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

    public boolean isButton() {
        return button;
    }

    public boolean isIs_pull() {
        return is_pull;
    }
}
