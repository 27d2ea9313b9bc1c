/*
 * Read-only detail of one shop order in which the refund request is flattened into refund_ fields
 * on the order itself, instead of the nested object that MOrderInfoBean uses. Nothing in the class
 * tells an order with no refund apart except the values of those fields, for example a null
 * refund_id.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * An order of the shop in detail (getMerchantOrderInfo), with its refund request when there is one.
 */
public class MerchantOrderInfoBean {
    private String address;
    private String consignee;
    private String create_time;
    private String is_self_pickup;
    private String mobile;
    private List<MerchantOrderGoodBean> order_detail;
    private String order_number;
    private String refund_comment;
    /**
     * Identifier of the refund request, kept apart from order_number.
     */
    private String refund_id;
    /**
     * A list of image strings with no size rule here; callers should check it for null before
     * iterating.
     */
    private List<String> refund_images;
    private String refund_reason;
    /**
     * refund_status and refund_status_name arrive as a pair that nothing here keeps consistent.
     */
    private String refund_status;
    private String refund_status_name;
    private String refund_time;
    private String refund_type;
    private String reject_reason;
    private String remarks;
    /**
     * shipping_status and status are two separate string codes that are read independently.
     */
    private String shipping_status;
    private String status;
    private String total_money;
    private String user_name;

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public String getMobile() {
        return mobile;
    }

    public List<MerchantOrderGoodBean> getOrder_detail() {
        return order_detail;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getRefund_comment() {
        return refund_comment;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public List<String> getRefund_images() {
        return refund_images;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getUser_name() {
        return user_name;
    }
}
