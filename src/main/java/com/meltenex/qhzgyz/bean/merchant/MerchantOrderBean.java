/*
 * Read-only list entry for a shop order whose goods lines are MerchantOrderGoodBean rather than
 * MOrderGoodBean. Both shipping_status and shipping_status_name are carried, as separate strings
 * that nothing here keeps in step.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * An order of the shop in the list; status and shipping_status pick the shown state.
 */
public class MerchantOrderBean {
    private String is_self_pickup;
    private List<MerchantOrderGoodBean> order_detail;
    private String order_number;
    private String shipping_status;
    private String shipping_status_name;
    private String status;

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public List<MerchantOrderGoodBean> getOrder_detail() {
        return order_detail;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getShipping_status_name() {
        return shipping_status_name;
    }

    public String getStatus() {
        return status;
    }
}
