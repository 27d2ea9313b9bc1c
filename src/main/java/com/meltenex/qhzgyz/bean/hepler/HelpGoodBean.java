/*
 * Describes one good of the help-the-poor shop as six string fields with getters only; the id
 * identifies the good.
 */
package com.meltenex.qhzgyz.bean.hepler;

/**
 * A good in the help-the-poor shop.
 */
public class HelpGoodBean {

    private String goods_image;
    private String goods_name;
    private String goods_unit_count;
    private String id;
    /**
     * The price is text, so format or parse it before doing any arithmetic.
     */
    private String member_price;
    private String unit_name;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public String getId() {
        return id;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
