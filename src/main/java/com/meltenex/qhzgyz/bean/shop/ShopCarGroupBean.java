package com.meltenex.qhzgyz.bean.shop;

import java.util.List;

/**
 * The shopping cart, grouped by merchant.
 */
public class ShopCarGroupBean {

    /**
     * One entry per merchant; list may be null.
     */
    private List<ShopCarStoreBean> list;

    public List<ShopCarStoreBean> getList() {
        return list;
    }
}
