package com.meltenex.qhzgyz.bean.shop;

import java.util.List;

/**
 * A spec of a good (for example colour) with its items.
 */
public class ShopGoodSpecBean {

    private String name;
    /**
     * Null, not empty, when the answer has no spec_item key.
     */
    private List<ShopGoodSpecItemBean> spec_item;

    public String getName() {
        return name;
    }

    public List<ShopGoodSpecItemBean> getSpec_item() {
        return spec_item;
    }
}
