/*
 * Holds the response from saving a cart. It pairs one SavedatasuccessBean with a list of CartBean
 * entries, and both getters return null if unset.
 */
package com.meltenex.qhzgyz.bean.hom;

import java.util.List;

public class SaveCarDataBean {
    private SavedatasuccessBean shop_cart_data;
    private List<CartBean> cart_data;
    public List<CartBean> getCart_data() {
        return cart_data;
    }

    public void setCart_data(List<CartBean> cart_data) {
        this.cart_data = cart_data;
    }
    public SavedatasuccessBean getShop_cart_data() {
        return shop_cart_data;
    }

    public void setShop_cart_data(SavedatasuccessBean shop_cart_data) {
        this.shop_cart_data = shop_cart_data;
    }

    /**
     * toString builds on the field types' own toString output.
     */
    @Override
    public String toString() {
        return "SaveCarDataBean{" +
                "shop_cart_data=" + shop_cart_data +
                ", cart_data=" + cart_data +
                '}';
    }
}
