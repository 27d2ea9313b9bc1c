/*
 * Carries an order number and its pay amount, both as strings; the amount is not parsed here, so
 * "10.00" stays text until a caller converts it.
 */
package com.meltenex.qhzgyz.bean.hom.store;

public class CreateOrderBean {


    /**
     * order_sn : 2509-HFMQR37W9
     * sn_pay_amount : 10.00
     */

    private String order_sn;
    private String sn_pay_amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getSn_pay_amount() {
        return sn_pay_amount;
    }

    public void setSn_pay_amount(String sn_pay_amount) {
        this.sn_pay_amount = sn_pay_amount;
    }
}
