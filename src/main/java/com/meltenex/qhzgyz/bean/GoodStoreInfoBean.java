/*
 * Holds one shop's details; every field is a String, so the delivery price and the service flag
 * arrive as text and must be parsed or compared as strings.
 */
package com.meltenex.qhzgyz.bean;

/**
 * A shop's details (name, picture, contacts, delivery price and service flag).
 */
public class GoodStoreInfoBean {
    private String address;
    private String contacter_name;
    /**
     * Kept as text as received; parse it before doing any arithmetic.
     */
    private String delivery_price;
    private String image_url;
    private String introduction;
    /**
     * A String flag; compare it as text, because it is not a boolean.
     */
    private String is_service;
    private String merchant_name;
    private String mobile;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getContacter_name() {
        return contacter_name;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_service() {
        return is_service;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }
}
