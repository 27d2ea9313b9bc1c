/*
 * Holds one cart line as text behind getters; nothing here assigns the fields, so each starts
 * null.
 */
package com.meltenex.qhzgyz.bean.hom.store;

/**
 * A goods line of a shop in the cart.
 */
public class CarGoodBean {
    private String goods_id;
    private String goods_name;
    private String goods_unit_count;
    private String image_url;
    private String member_price;
    /**
     * Quantity, like member_price, is text, so a line total such as "3" times "2.50" = 7.50 needs
     * both parsed first.
     */
    private String quantity;
    private String unit_name;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
