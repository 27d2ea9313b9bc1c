/*
 * Holds one merchant's coupon id, give-price flag, self-pickup flag and merchant id for an order
 * confirmation; the class only sets these fields and never reads them back.
 */
package com.meltenex.qhzgyz.ui.shop.form;

/**
 * Per-merchant choices sent with the order confirmation request.
 */
public class ShopConfirmFromBean {

    private String coupon_id;
    private int is_give_price;
    private String is_self_pickup;
    private String merchant_id;

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setIs_give_price(int is_give_price) {
        this.is_give_price = is_give_price;
    }

    public void setIs_self_pickup(String is_self_pickup) {
        this.is_self_pickup = is_self_pickup;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }
}
