/*
 * Read-only goods line of an order, shared by MOrderBean and MOrderInfoBean; price and quantity
 * are kept as strings, so a caller that computes a line total must parse them first.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A goods line of an order.
 */
public class MOrderGoodBean {
    private String goods_name;
    private String image_url;
    private String price;
    private String quantity;
    private String spec_key_name;

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }
}
