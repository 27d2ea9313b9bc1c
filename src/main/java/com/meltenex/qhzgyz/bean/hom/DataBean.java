package com.meltenex.qhzgyz.bean.hom;

/**
 * The cart's totals: delivery price, total price and number of goods.
 */
public class DataBean {
    private String delivery_price;
    private String total_price;
    /**
     * count is text, unlike the int quantity in CartBean; parse it before arithmetic.
     */
    private String count;

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getCount() {
        return count;
    }
}
