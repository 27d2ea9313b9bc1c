/*
 * Holds one integral mall entry as text behind getters; nothing here assigns the fields, so each
 * starts null.
 */
package com.meltenex.qhzgyz.bean.integral_mall;

/**
 * A good in the integral mall list.
 */
public class IntegralMallGoodBean {

    private String fact_sales_volume;
    private String goods_name;
    private String id;
    private String image_url;
    /**
     * Held as text, so any comparison with a balance needs parsing first.
     */
    private String integral_price;

    public String getFact_sales_volume() {
        return fact_sales_volume;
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

    public String getIntegral_price() {
        return integral_price;
    }
}
