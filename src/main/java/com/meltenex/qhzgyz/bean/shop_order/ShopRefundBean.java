/*
 * Holds one refund of the refund list, filled by Gson by field name; status and type arrive as
 * display names, and the goods reuse ShopOrderGoodBean under the key order_details.
 */
package com.meltenex.qhzgyz.bean.shop_order;

import java.util.List;

/**
 * A refund in the refund list.
 */
public class ShopRefundBean {

    private String id;
    private String merchant_name;
    private List<ShopOrderGoodBean> order_details;
    private String status_name;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public List<ShopOrderGoodBean> getOrder_details() {
        return order_details;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getType_name() {
        return type_name;
    }
}
