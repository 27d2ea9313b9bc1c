/*
 * Read-only refund record nested in MOrderInfoBean; status and type are codes kept as strings that
 * are not checked here, and nothing ensures image is non-null, so callers should check it before
 * iterating.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * The refund asked for an order.
 */
public class MOrderInfoRefundBean {
    private String audit_comment;
    private String create_time;
    private List<String> image;
    private String refund_comment;
    private String refund_reason;
    private String status;
    private String type;

    public String getAudit_comment() {
        return audit_comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getImage() {
        return image;
    }

    public String getRefund_comment() {
        return refund_comment;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
