/*
 * Holds the detail of one refund, filled by Gson by field name; the goods reuse ShopOrderGoodBean,
 * and every amount, time and comment stays the server's text.
 */
package com.meltenex.qhzgyz.bean.shop_order;

import java.util.List;

/**
 * A refund in full.
 */
public class ShopRefundInfoBean {

    private String audit_comment;
    private String audit_time;
    private String create_time;
    /**
     * Null rather than empty when the answer leaves the key out, so check it before iterating.
     */
    private List<String> image;
    private String mobile;
    /**
     * Also null when the answer omits order_details.
     */
    private List<ShopOrderGoodBean> order_details;
    private String order_number;
    private String refund_comment;
    /**
     * Text as sent, so parse it before any sum or comparison.
     */
    private String refund_money;
    private String refund_reason;
    private String status_name;
    private String type_name;

    public String getAudit_comment() {
        return audit_comment;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public List<ShopOrderGoodBean> getOrder_details() {
        return order_details;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getRefund_comment() {
        return refund_comment;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getType_name() {
        return type_name;
    }
}
