package com.meltenex.qhzgyz.bean.hepler;

/**
 * An online donation project's text and images.
 */
public class OnlineDonationInfoBean {

    private String donation_content;
    /**
     * All images sit in one text field; splitting it is up to the reader.
     */
    private String donation_images;

    public String getDonation_content() {
        return donation_content;
    }

    public String getDonation_images() {
        return donation_images;
    }
}
