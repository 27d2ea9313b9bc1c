/*
 * One entry of ShopOrderLogisticBean's list: a message and its send time, both kept as the
 * server's text.
 */
package com.meltenex.qhzgyz.bean.shop_order;

/**
 * One logistics step of an order.
 */
public class ShopOrderLogisticStepBean {

    private String message_content;
    private String send_time;

    public String getMessage_content() {
        return message_content;
    }

    public String getSend_time() {
        return send_time;
    }
}
