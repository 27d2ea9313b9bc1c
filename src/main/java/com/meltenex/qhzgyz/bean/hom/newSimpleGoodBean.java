package com.meltenex.qhzgyz.bean.hom;

import java.util.List;

/**
 * A page of a shop's goods together with the user's cart in that shop.
 */
public class newSimpleGoodBean {
    /**
     * Both stay null, not empty, when missing from the data, so check them before iterating.
     */
    private List<SimpleGoodBean> list;
    private SavedatasuccessBean shop_cart_data;

    public List<SimpleGoodBean> getList() {
        return list;
    }

    public SavedatasuccessBean getShop_cart_data() {
        return shop_cart_data;
    }
}
