/*
 * Read-only detail of one shop order that gathers payment, delivery, contact and refund data in
 * one object. Money values such as total_money, discount_money, give_price, postage and pay_amount
 * are strings, and nothing here checks that they add up, so any sum must be parsed and worked out
 * by the caller. The nested objects are the goods lines, a refund record and an address bean from
 * the shop package.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;

import java.util.List;

/**
 * An order of the shop in detail; button is the code of the one action it allows.
 */
public class MOrderInfoBean {
    /**
     * A single code, unlike the list in MOrderBean, so a screen built on this bean can offer at
     * most one action.
     */
    private String button;
    private String code_num;
    private String discount_money;
    private String give_price;
    private String is_self_pickup;
    /**
     * The name is plural here, unlike order_detail in MOrderBean, although both hold
     * MOrderGoodBean lines.
     */
    private List<MOrderGoodBean> order_details;
    private String order_number;
    private MOrderInfoRefundBean order_refund;
    private String order_time;
    private String pay_amount;
    private String pay_status;
    private String pay_type;
    private String phone;
    private String postage;
    private String remarks;
    private ShopAddressBean send_address;
    private String total_money;
    private String username;

    public String getButton() {
        return button;
    }

    public String getCode_num() {
        return code_num;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getGive_price() {
        return give_price;
    }

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public List<MOrderGoodBean> getOrder_details() {
        return order_details;
    }

    public String getOrder_number() {
        return order_number;
    }

    public MOrderInfoRefundBean getOrder_refund() {
        return order_refund;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostage() {
        return postage;
    }

    public String getRemarks() {
        return remarks;
    }

    public ShopAddressBean getSend_address() {
        return send_address;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getUsername() {
        return username;
    }
}
