/*
 * Holds one good on the order confirmation: cart, goods and item ids, name, image, spec text,
 * member price and quantity.
 */
package com.meltenex.qhzgyz.bean.shop;

/**
 * A good on the order confirmation.
 */
public class ShopConfirmGoodBean {

    /**
     * cart_id, goods_id and item_id are three separate ids, all strings.
     */
    private String cart_id;
    private String goods_id;
    private String goods_name;
    private String image_url;
    private String item_id;
    private String key_name;
    private String member_price;
    /**
     * quantity and member_price are text, so a line total must parse both: for example, a quantity
     * of 2 at 9.90 gives 19.80.
     */
    private String quantity;

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getQuantity() {
        return quantity;
    }
}
