/*
 * Holds an order's logistics answer, filled by Gson by field name; the steps sit in list as
 * ShopOrderLogisticStepBean entries, kept in the order the server's array gives them.
 */
package com.meltenex.qhzgyz.bean.shop_order;

import java.util.List;

/**
 * An order's logistics, with its steps.
 */
public class ShopOrderLogisticBean {

    private String img_url;
    private List<ShopOrderLogisticStepBean> list;
    private String mobile;
    private String order_number;

    public String getImg_url() {
        return img_url;
    }

    public List<ShopOrderLogisticStepBean> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_number() {
        return order_number;
    }
}
