/*
 * Carries one cart line of an order-creation request: cart, goods and item ids with price and
 * quantity, all held as strings; the class only writes its fields and never reads them.
 */
package com.meltenex.qhzgyz.ui.shop.form;

/**
 * One good of a merchant's part of an order-creation request.
 */
public class ShopCreateOrderGoodForm {

    private String cart_id;
    private String goods_id;
    private String item_id;
    private String price;
    private String quantity;

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
