/*
 * Describes one recommended goods as seven string fields with getters only: code, sales count,
 * name, unit count, image, member price and unit name.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * A recommended goods on the home and recommendation lists.
 */
public class HomeGoodsBean {
    private String code_num;
    /**
     * Sales volume and unit count are text, not numbers, so sorting or summing by them needs
     * parsing first.
     */
    private String fact_sales_volume;
    private String goods_name;
    private String goods_unit_count;
    private String image_url;
    private String member_price;
    private String unit_name;

    public String getCode_num() {
        return code_num;
    }

    public String getFact_sales_volume() {
        return fact_sales_volume;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
