/*
 * Describes one online donation project row as five string fields with getters only: id, name,
 * content, an image and a total price.
 */
package com.meltenex.qhzgyz.bean.hepler;

/**
 * An online donation project in the list.
 */
public class OnlineDonationBean {

    private String donation_content;
    private String donation_name;
    private String id;
    private String image_url;
    /**
     * The price is held as text, so it must be parsed before any sum.
     */
    private String total_price;

    public String getDonation_content() {
        return donation_content;
    }

    public String getDonation_name() {
        return donation_name;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTotal_price() {
        return total_price;
    }
}
