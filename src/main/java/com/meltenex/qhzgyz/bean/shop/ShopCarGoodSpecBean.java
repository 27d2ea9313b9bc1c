/*
 * Holds a cart good's id, name, image and member price, plus spec_data, a ShopGoodSpecDataBean
 * with its specs.
 */
package com.meltenex.qhzgyz.bean.shop;

/**
 * A cart good with its specs, for choosing another spec.
 */
public class ShopCarGoodSpecBean {

    private String goods_name;
    private String id;
    private String image_url;
    /**
     * member_price is text; parse it before any arithmetic.
     */
    private String member_price;
    /**
     * spec_data reads null until set.
     */
    private ShopGoodSpecDataBean spec_data;

    public String getGoods_name() {
        return goods_name;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMember_price() {
        return member_price;
    }

    public ShopGoodSpecDataBean getSpec_data() {
        return spec_data;
    }
}
