/*
 * Holds one meter's bill as text: start and end dates, the readings, the price and the amounts.
 * None is computed here, so any use of these values in arithmetic needs parsing first.
 */
package com.meltenex.qhzgyz.bean.electric;

/**
 * A meter's bill: readings, price, amounts; status "1" means a bill to pay, else a top-up.
 */
public class ElectricInfoBean {
    private String balance;
    private String building_address;
    private String electric_num;
    private String end_date;
    /**
     * end_number and number are separate readings; no difference between them is worked out in
     * this bean.
     */
    private String end_number;
    private String number;
    private String price;
    private String receipts;
    private String standard_total_amount;
    private String start_date;
    /**
     * Compare it as text against "1".
     */
    private String status;

    public String getBalance() {
        return balance;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public String getElectric_num() {
        return electric_num;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_number() {
        return end_number;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getReceipts() {
        return receipts;
    }

    public String getStandard_total_amount() {
        return standard_total_amount;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }
}
