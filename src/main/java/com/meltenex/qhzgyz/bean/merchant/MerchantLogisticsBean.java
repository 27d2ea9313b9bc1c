/*
 * Read-only delivery message tied to an order through the order_number string; the title, content
 * and send_time are returned as filled in, with send_time kept as text rather than as a date type.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A delivery message of an order.
 */
public class MerchantLogisticsBean {
    private String message_content;
    private String message_title;
    private String order_number;
    private String send_time;

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getSend_time() {
        return send_time;
    }
}
