/*
 * Describes one goods line of the cart sheet as eleven fields with getters only. The fields tie
 * together the cart line, the goods, its spec item and its merchant.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * A goods line of the shop cart sheet.
 */
public class GoodsdataBean {
    private String cart_id;
    private String goods_id;
    /**
     * This is the only int field. Stock is numeric here while quantity is text, so comparing the
     * two needs a parse of quantity first.
     */
    private int goods_inventory;
    private String goods_name;
    private String id;
    private String image_url;
    private String item_id;
    private String key_name;
    private String member_price;
    private String merchant_id;
    private String quantity;

    public String getCart_id() {
        return cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getGoods_inventory() {
        return goods_inventory;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getId() {
        return id;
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

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getQuantity() {
        return quantity;
    }
}
