/*
 * Holds an order confirmation: ShopConfirmStoreBean groups plus total, discount and pay amounts as
 * strings.
 */
package com.meltenex.qhzgyz.bean.shop;

import java.util.List;

/**
 * The order confirmation: merchants with their goods, and the money.
 */
public class ShopConfirmBean {

    private String discount_money;
    /**
     * is_give_display is a primitive int, so a missing value reads 0.
     */
    private int is_give_display;
    private List<ShopConfirmStoreBean> list;
    /**
     * pay_amount is stored as given, not computed here from total_money minus discount_money.
     */
    private String pay_amount;
    private String total_money;

    public String getDiscount_money() {
        return discount_money;
    }

    public int getIs_give_display() {
        return is_give_display;
    }

    public List<ShopConfirmStoreBean> getList() {
        return list;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getTotal_money() {
        return total_money;
    }
}
