/*
 * Holds a parking lease renewal quote: three amounts, a start and end date and a licence plate,
 * all as unchecked strings.
 */
package com.meltenex.qhzgyz.bean.parking_relet;

public class ParkingReletAmountBean {
    /**
     * The three amounts are independent strings, and no relation between them is computed or
     * checked here. Convert them before any arithmetic, because string concatenation gives "10" +
     * "5" = "105".
     */
    private String park_amount;
    private String lease_amount;
    private String pay_amount;
    /**
     * Dates are unparsed text; nothing checks their format or that the start comes before the end.
     */
    private String start_date;
    private String end_date;
    /**
     * Stored exactly as given, with no normalising.
     */
    private String license_plate;

    public String getPark_amount() {
        return park_amount;
    }

    public void setPark_amount(String park_amount) {
        this.park_amount = park_amount;
    }

    public String getLease_amount() {
        return lease_amount;
    }

    public void setLease_amount(String lease_amount) {
        this.lease_amount = lease_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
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

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }
}
