package com.meltenex.qhzgyz.bean.shop_order;

/**
 * A refund reason (or goods state) that can be picked.
 */
public class ShopRefundApplyReasonBean {

    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    /**
     * The setters let an instance be filled in code as well as by Gson.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
