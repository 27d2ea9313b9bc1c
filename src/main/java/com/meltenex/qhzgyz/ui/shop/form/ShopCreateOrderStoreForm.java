/*
 * Getter/setter bean for one merchant's section of a create-order request. It holds the merchant
 * and coupon ids, remarks, a give-price flag, a self-pickup flag and the goods lines as
 * ShopCreateOrderGoodForm objects.
 */
package com.meltenex.qhzgyz.ui.shop.form;

import java.util.List;

public class ShopCreateOrderStoreForm {
    private String merchant_id;
    private String coupon_id;
    private String remarks;
    /**
     * is_give_price is an int but is_self_pickup is a String, so each must be set in its own type.
     * An unset int reads back as 0, and an unset String reads back as null.
     */
    private int is_give_price;

    public int getIs_give_price() {
        return is_give_price;
    }

    public void setIs_give_price(int is_give_price) {
        this.is_give_price = is_give_price;
    }

    private String is_self_pickup;
    /**
     * The getter returns the same list object that was passed to the setter, so changes made by
     * either side are shared.
     */
    private List<ShopCreateOrderGoodForm> goods_info;

    public List<ShopCreateOrderGoodForm> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<ShopCreateOrderGoodForm> goods_info) {
        this.goods_info = goods_info;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public void setIs_self_pickup(String is_self_pickup) {
        this.is_self_pickup = is_self_pickup;
    }
}
