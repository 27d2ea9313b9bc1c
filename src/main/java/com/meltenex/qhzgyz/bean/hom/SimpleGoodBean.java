package com.meltenex.qhzgyz.bean.hom;

import java.util.List;

/**
 * A goods in a list; is_cart 1 means not yet in the cart, else cart_data holds its cart lines.
 */
public class SimpleGoodBean {
    /**
     * Read only when is_cart is not 1; it may still be null, so check before iterating.
     */
    private List<CartBean> cart_data;
    private String goods_id;
    private String goods_name;
    private String id;
    private String image_url;
    /**
     * An int, so an absent value reads 0, which is not 1 and so counts as in the cart.
     */
    private int is_cart;
    private String member_price;
    private String unit_name;

    public List<CartBean> getCart_data() {
        return cart_data;
    }

    public String getGoods_id() {
        return goods_id;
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

    public int getIs_cart() {
        return is_cart;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
