/*
 * Holds one integral order line as text behind getters; nothing here assigns the fields, so each
 * starts null.
 */
package com.meltenex.qhzgyz.bean.integral_mall;

/**
 * An integral mall order.
 */
public class IntegralOrderBean {

    private String goods_name;
    private String goods_unit_count;
    private String image_url;
    /**
     * Quantity and total_integral are text; any arithmetic on them needs the caller to parse them.
     */
    private String quantity;
    private String total_integral;
    private String unit_name;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
