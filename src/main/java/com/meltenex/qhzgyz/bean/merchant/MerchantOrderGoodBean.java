/*
 * Read-only goods line used by MerchantOrderBean and MerchantOrderInfoBean; it is like
 * MOrderGoodBean but has no spec_key_name, and price and quantity are kept as strings.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A goods line of an order in the list.
 */
public class MerchantOrderGoodBean {
    private String goods_name;
    private String image_url;
    private String price;
    private String quantity;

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
}
