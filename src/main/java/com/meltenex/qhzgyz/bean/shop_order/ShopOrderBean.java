/*
 * Holds one order of the order list as the server's JSON gives it, filled by Gson through field
 * names; screens read it through the getters, with the goods in order_detail and the actions
 * through getButtonSet.
 */
package com.meltenex.qhzgyz.bean.shop_order;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An order in the order list, with its goods.
 */
public class ShopOrderBean {

    /**
     * Private and handed out only as a fresh set, so callers changing that set leave this list
     * untouched, and duplicate codes collapse.
     */
    private List<String> button;
    private String id;
    private String merchant_name;
    private String number;
    private List<ShopOrderGoodBean> order_detail;
    private String order_number;
    private String order_sn;
    private String pay_amount;
    private String status;

    public String getId() {
        return id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getNumber() {
        return number;
    }

    public List<ShopOrderGoodBean> getOrder_detail() {
        return order_detail;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The action codes of the order's buttons; empty when the server sent none.
     */
    public Set<String> getButtonSet() {
        return button == null ? new HashSet<>() : new HashSet<>(button);
    }
}
