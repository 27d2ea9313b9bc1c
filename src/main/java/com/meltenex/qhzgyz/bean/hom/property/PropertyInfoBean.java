/*
 * Holds one fee or payment record as twenty-three String fields covering the place (community,
 * area, building address, parking id, license plate), the charge (type, type name, pay type and
 * dates) and the money and voucher details. Nothing is computed or checked here: each setter
 * stores its argument, each getter returns it, and every field is null until set.
 */
package com.meltenex.qhzgyz.bean.hom.property;

public class PropertyInfoBean {

    /**
     * Dates are kept as text, so any ordering or arithmetic on date and pay_date needs parsing by
     * the caller with a format this class does not state.
     */
    private String date;
    private String type;
    private String building_address;
    private String type_name;
    private String pay_type;
    private String pay_date;
    /**
     * Parking fields sit beside building_address in the same class, so one record can fill either
     * group and leave the other null.
     */
    private String license_plate;
    private String parking_id;
    private String order_no;
    private String receipts;
    private String voucher_seal;
    private String area_name;
    private String community_name;
    /**
     * Amounts are Strings: adding standard_amount "100.00" and late_fee "5.50" with + gives
     * "100.005.50", so parse each to a number first and handle null or empty text.
     */
    private String standard_amount;
    private String vacant_amount;
    private String late_fee;
    private String discount_amount;
    private String maling_amount;
    private String bonus_points;
    private String remarks;
    private String voucher_no;
    private String payment_amount;
    private String give_balance;



    /**
     * Accessors appear in a different order from the fields; nothing depends on that order, but a
     * new field needs its own getter and setter added by hand.
     */
    public String getGive_balance() {
        return give_balance;
    }

    public void setGive_balance(String give_balance) {
        this.give_balance = give_balance;
    }
    public String getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public String getVoucher_no() {
        return voucher_no;
    }

    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getStandard_amount() {
        return standard_amount;
    }

    public void setStandard_amount(String standard_amount) {
        this.standard_amount = standard_amount;
    }
    public String getVacant_amount() {
        return vacant_amount;
    }

    public void setVacant_amount(String vacant_amount) {
        this.vacant_amount = vacant_amount;
    }
    public String getLate_fee() {
        return late_fee;
    }

    public void setLate_fee(String late_fee) {
        this.late_fee = late_fee;
    }
    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }
    public String getMaling_amount() {
        return maling_amount;
    }

    public void setMaling_amount(String maling_amount) {
        this.maling_amount = maling_amount;
    }
    public String getBonus_points() {
        return bonus_points;
    }

    public void setBonus_points(String bonus_points) {
        this.bonus_points = bonus_points;
    }
    public String getVoucher_seal() {
        return voucher_seal;
    }

    public void setVoucher_seal(String voucher_seal) {
        this.voucher_seal = voucher_seal;
    }
    /**
     * order_no, voucher_no and receipts are independent strings; setting one does not affect the
     * others.
     */
    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }
    /**
     * type and type_name are stored separately, and this class does not keep them consistent with
     * each other.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }
    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }



    /**
     * date is returned exactly as stored, with no formatting applied.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
