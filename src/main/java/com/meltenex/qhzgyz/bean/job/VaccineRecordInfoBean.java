/*
 * Holds one record of owner, child and document-image fields along with community and address
 * details, all as plain Strings. Getters and setters pass values straight through with no checks
 * or defaults, so unset fields read as null and whatever a caller sets is returned unchanged.
 */
package com.meltenex.qhzgyz.bean.job;

public class VaccineRecordInfoBean {
    private String id;
    private String proprietor_name;
    /**
     * Keeping this as a String stores the number exactly as given, characters included. No format
     * or length check happens here.
     */
    private String id_card_no;
    private String contract_no;
    /**
     * identity_p_image and identity_n_image are independent fields. Setting one leaves the other
     * unchanged, so either may be null on its own.
     */
    private String identity_p_image;
    private String baby_name;
    private String contract_image;
    /**
     * This image field is stored as a single String, unlike a list, so only one value fits here.
     */
    private String reside_book_image;
    private String identity_n_image;
    /**
     * community_name, building_address and address are three separate Strings. Nothing here
     * assembles address from the other two, so each must be set directly.
     */
    private String community_name;
    private String building_address;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProprietor_name() {
        return proprietor_name;
    }

    public void setProprietor_name(String proprietor_name) {
        this.proprietor_name = proprietor_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public String getIdentity_p_image() {
        return identity_p_image;
    }

    public void setIdentity_p_image(String identity_p_image) {
        this.identity_p_image = identity_p_image;
    }

    public String getContract_image() {
        return contract_image;
    }

    public void setContract_image(String contract_image) {
        this.contract_image = contract_image;
    }

    public String getReside_book_image() {
        return reside_book_image;
    }

    public void setReside_book_image(String reside_book_image) {
        this.reside_book_image = reside_book_image;
    }

    public String getIdentity_n_image() {
        return identity_n_image;
    }

    public void setIdentity_n_image(String identity_n_image) {
        this.identity_n_image = identity_n_image;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The address is stored as given, and a null clears any earlier value.
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
