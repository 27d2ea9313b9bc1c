/*
 * Groups one shop's cart lines with text summary values, all behind getters and unassigned here.
 */
package com.meltenex.qhzgyz.bean.hom.store;

import java.util.List;

/**
 * A shop in the cart with its goods lines, count and total.
 */
public class CarStoreBean {
    private List<CarGoodBean> goods_detail;
    private String is_service;
    private String merchant_name;
    private String number;
    private String total;

    /**
     * Returns the stored list, not a copy, so caller edits change this bean; it is null if never
     * filled.
     */
    public List<CarGoodBean> getGoods_detail() {
        return goods_detail;
    }

    public String getIs_service() {
        return is_service;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }
}
