/*
 * Carries the result of a lease computation: standard amount, parking lease amount, standard
 * total, discounted total and day count. All five are strings returned exactly as set. Nothing
 * here computes or rounds them, or checks that the totals follow from the amount and day count, so
 * those relations depend on whatever produced the values.
 */
package com.meltenex.qhzgyz.bean.job;

public class CarLeaseComputeResultBean {

    private String standard_amount;
    private String parking_lease_amount;
    private String standard_total_amount;
    /**
     * count_days is text too, so parse it before multiplying it by a rate.
     */
    private String count_days;
    private String discount_total_amount;

    public String getStandard_amount() {
        return standard_amount;
    }

    public void setStandard_amount(String standard_amount) {
        this.standard_amount = standard_amount;
    }

    public String getParking_lease_amount() {
        return parking_lease_amount;
    }

    public void setParking_lease_amount(String parking_lease_amount) {
        this.parking_lease_amount = parking_lease_amount;
    }

    public String getStandard_total_amount() {
        return standard_total_amount;
    }

    public void setStandard_total_amount(String standard_total_amount) {
        this.standard_total_amount = standard_total_amount;
    }

    public String getCount_days() {
        return count_days;
    }

    public void setCount_days(String count_days) {
        this.count_days = count_days;
    }

    public String getDiscount_total_amount() {
        return discount_total_amount;
    }

    public void setDiscount_total_amount(String discount_total_amount) {
        this.discount_total_amount = discount_total_amount;
    }

}
