/*
 * Carries a payment result made of an order number, a pay_params string and an integer status,
 * each set and read through plain accessors.
 */
package com.meltenex.qhzgyz.bean.hom.property;

public class PayPropertyFeeResultBean {
    private String order_no;
    private String pay_params;
    /**
     * An int field defaults to 0, so a bean whose status was never set reads the same as one
     * explicitly set to 0.
     */
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_params() {
        return pay_params;
    }

    public void setPay_params(String pay_params) {
        this.pay_params = pay_params;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
