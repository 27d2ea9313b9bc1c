/*
 * Holds the full record of one card recharge as twelve string fields with getters only. It has the
 * same fields as the history row except id, plus community, device, order, payment type, remarks,
 * type name and seal. Every value is null until filled from outside.
 */
package com.meltenex.qhzgyz.bean.fee;

/**
 * One card recharge in full, with its voucher seal image.
 */
public class CardRechargeHistoryInfoBean {

    private String amount;
    private String card_no;
    private String community_name;
    private String created_at;
    private String device_num;
    private String order_no;
    private String pay_type;
    private String remarks;
    private String status;
    private String status_name;
    private String type_name;
    /**
     * Kept as plain text; this class does not interpret it, so the caller decides how to load the
     * image that it refers to.
     */
    private String voucher_seal;

    public String getAmount() {
        return amount;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice_num() {
        return device_num;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getVoucher_seal() {
        return voucher_seal;
    }
}
