/*
 * Holds one recommended shop as three string fields with getters only: its image, merchant id and
 * merchant name.
 */
package com.meltenex.qhzgyz.bean.hom;

/**
 * A recommended shop.
 */
public class HomeStoreBean {
    private String image_url;
    private String merchant_id;
    private String merchant_name;

    public String getImage_url() {
        return image_url;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }
}
