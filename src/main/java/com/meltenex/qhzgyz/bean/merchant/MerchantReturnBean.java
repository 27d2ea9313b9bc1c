/*
 * Read-only return request for one order, with id for the request itself and order_number linking
 * it to the order; refund_money is a string, and status comes with a separate status_name.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A return asked for an order.
 */
public class MerchantReturnBean {
    private String id;
    private String order_number;
    private String refund_money;
    private String refund_reason;
    private String status;
    private String status_name;

    public String getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }
}
