package com.meltenex.qhzgyz.bean.hom;

/**
 * A line of the user's cart for one goods: the chosen spec item, its key (spec values joined by "_") and the quantity.
 */
public class CartBean {
    private String cart_id;
    private String item_id;
    /**
     * Example: spec values 12 and 35 give key "12_35", naming the chosen spec combination.
     */
    private String key;
    /**
     * quantity is an int, so it keeps 0 when the value is absent.
     */
    private int quantity;

    public String getCart_id() {
        return cart_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getKey() {
        return key;
    }

    public int getQuantity() {
        return quantity;
    }
}
