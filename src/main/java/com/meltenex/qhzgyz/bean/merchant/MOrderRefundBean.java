/*
 * Carries one refund-list row as plain strings that the getters return exactly as set, without
 * defaults or checks, so unset fields come back null.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * 我的-商户-订单管理-退款列表
 * button,order_number,refund_reason,status_name,status,refund_money
 */
public class MOrderRefundBean {

    private String button;
    private String order_number;
    private String refund_reason;
    private String status_name;
    /**
     * status is the raw code and status_name a separate field, and nothing here derives one from
     * the other. button is likewise stored text, not computed from status.
     */
    private String status;
    /**
     * refund_money is text, so sums need parsing.
     */
    private String refund_money;

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }
}
