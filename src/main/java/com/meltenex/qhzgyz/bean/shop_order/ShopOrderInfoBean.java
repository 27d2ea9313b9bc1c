/*
 * Holds the detail of one order as the server sends it, filled by Gson by field name: the goods
 * lines in order_details, the delivery address as a nested ShopAddressBean, the money fields as
 * text and the action codes behind getButtonSet. It shares ShopOrderGoodBean with the list order,
 * but its list key is order_details rather than order_detail, and its state comes as both
 * order_status and order_status_num.
 */
package com.meltenex.qhzgyz.bean.shop_order;

import com.meltenex.qhzgyz.bean.shop.ShopAddressBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An order in full, with its goods and delivery address.
 */
public class ShopOrderInfoBean {

    /**
     * Read only through getButtonSet, whose copy leaves this list untouched when callers change
     * the returned set.
     */
    private List<String> button;
    private String code_num;
    private String created_at;
    private String discount_money;
    private String give_price;
    private String is_self_pickup;
    private List<ShopOrderGoodBean> order_details;
    private String order_number;
    private String order_sn;
    private String order_status;
    private String order_status_num;
    private String pay_amount;
    private String postage;
    private String remarks;
    /**
     * Null when the answer has no send_address object, so check it before reading the address.
     */
    private ShopAddressBean send_address;
    private String total_money;

    public String getCode_num() {
        return code_num;
    }

    public String getCreated_at() {
        return created_at;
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

    public List<ShopOrderGoodBean> getOrder_details() {
        return order_details;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_num() {
        return order_status_num;
    }

    public String getPay_amount() {
        return pay_amount;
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

    /**
     * The action codes of the order's buttons; empty when the server sent none.
     */
    public Set<String> getButtonSet() {
        return button == null ? new HashSet<>() : new HashSet<>(button);
    }
}
