/*
 * Read-only snapshot of the shop's application data: identity, licence, contact and image fields,
 * all strings with getters only. Nothing is parsed or checked here, so dates, flags and numbers
 * reach callers exactly as they were filled in, and any formatting or validation is left to the
 * caller.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * The shop's details as entered when applying.
 */
public class MerchantInfoBean {
    private String address;
    private String business_licence_address;
    /**
     * Kept as text, like business_licence_start, and no parsing or check that start comes before
     * end is done here.
     */
    private String business_licence_end;
    private String business_licence_number;
    private String business_licence_start;
    private String card_image_front;
    private String card_image_reverse;
    private String contacter_name;
    private String id;
    private String id_card;
    private String image_url;
    private String in_time;
    private String introduction;
    private String is_service;
    private String licence_image;
    private String merchant_name;
    /**
     * merchant_type and merchant_type_name come as a separate pair with nothing linking them, so
     * whoever fills one must keep the other consistent with it.
     */
    private String merchant_type;
    private String merchant_type_name;
    /**
     * Two phone fields, mobile and telephone, are kept apart, and either one can be null without
     * the other.
     */
    private String mobile;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getBusiness_licence_address() {
        return business_licence_address;
    }

    public String getBusiness_licence_end() {
        return business_licence_end;
    }

    public String getBusiness_licence_number() {
        return business_licence_number;
    }

    public String getBusiness_licence_start() {
        return business_licence_start;
    }

    public String getCard_image_front() {
        return card_image_front;
    }

    public String getCard_image_reverse() {
        return card_image_reverse;
    }

    public String getContacter_name() {
        return contacter_name;
    }

    public String getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_service() {
        return is_service;
    }

    public String getLicence_image() {
        return licence_image;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public String getMerchant_type_name() {
        return merchant_type_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }
}
