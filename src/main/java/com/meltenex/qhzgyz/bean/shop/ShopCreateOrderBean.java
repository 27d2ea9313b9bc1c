/*
 * Holds an order number and its pay amount, both as plain strings with no parsing or defaults.
 */
package com.meltenex.qhzgyz.bean.shop;

public class ShopCreateOrderBean {

    private String order_sn; // 订单编号
    private String sn_pay_amount; // 订单金额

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
