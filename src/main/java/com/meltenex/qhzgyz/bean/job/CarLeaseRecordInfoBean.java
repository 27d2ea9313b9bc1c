/*
 * Holds one lease record: order and voucher numbers, a date range with its day count, payment type
 * and date, three amount figures, a seal value and a list of provisional plates. Every field
 * except the plate list is a string stored and returned as given. getParking_provisional_plate is
 * the only null-safe getter; the other getters can return null.
 */
package com.meltenex.qhzgyz.bean.job;

import java.util.ArrayList;
import java.util.List;

public class CarLeaseRecordInfoBean {

    /**
     * id : 125
     * parking_id : 419
     * order_no : ZT2020041713591631102581478
     * voucher_no : YP2020040800021239781234
     * receipts : 1
     * start_date : 2020-04-17
     * end_date : 2020-04-19
     * count_days : 2
     * pay_type : alipay
     * pay_date : 2020-04-17
     * parking_lease_amount : 360
     * standard_amount : 360
     * discount_total_amount : 360
     * voucher_seal :
     */

    private String id;
    private String parking_id;
    /**
     * order_no and voucher_no are separate identifiers, each kept as text; nothing here links them
     * or checks one against the other.
     */
    private String order_no;
    private String voucher_no;
    private String receipts;
    /**
     * start_date, end_date and count_days are all supplied values; count_days is not worked out
     * from the two dates here, so a mismatch passes through unchanged.
     */
    private String start_date;
    private String end_date;
    private String count_days;
    /**
     * pay_type holds text such as "alipay" from the sample; this class defines no fixed set of
     * allowed values.
     */
    private String pay_type;
    private String pay_date;
    /**
     * The three amounts (parking lease, standard, discounted total) are strings, so parse them
     * before comparing or summing them; no relation between them is enforced.
     */
    private String parking_lease_amount;
    private String standard_amount;
    private String discount_total_amount;
    private String voucher_seal;
    /**
     * Not part of the sample block above; it stays null until set, so read it through
     * getParking_provisional_plate.
     */
    private List<String> parking_provisional_plate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getVoucher_no() {
        return voucher_no;
    }

    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCount_days() {
        return count_days;
    }

    public void setCount_days(String count_days) {
        this.count_days = count_days;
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

    public String getParking_lease_amount() {
        return parking_lease_amount;
    }

    public void setParking_lease_amount(String parking_lease_amount) {
        this.parking_lease_amount = parking_lease_amount;
    }

    public String getDiscount_total_amount() {
        return discount_total_amount;
    }

    public void setDiscount_total_amount(String discount_total_amount) {
        this.discount_total_amount = discount_total_amount;
    }

    public String getStandard_amount() {
        return standard_amount;
    }

    public void setStandard_amount(String standard_amount) {
        this.standard_amount = standard_amount;
    }

    public String getVoucher_seal() {
        return voucher_seal;
    }

    public void setVoucher_seal(String voucher_seal) {
        this.voucher_seal = voucher_seal;
    }

    public List<String> getParking_provisional_plate() {
        // Returns a fresh empty list for null so callers can iterate without a null check;
        // additions to that list are not kept, while a list that was set is returned itself.
        if(parking_provisional_plate==null){
            return new ArrayList<>();
        }else {
            return parking_provisional_plate;
        }
    }

    public void setParking_provisional_plate(List<String> parking_provisional_plate) {
        this.parking_provisional_plate = parking_provisional_plate;
    }
}
