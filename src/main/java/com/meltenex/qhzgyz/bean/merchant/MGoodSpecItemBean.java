/*
 * Pairs a spec item's id with its text, both strings that are stored and returned unchanged,
 * without checks or defaults.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * 我的-商户-发布商品-sku的规格项
 * item
 * spec_item_id
 */

public class MGoodSpecItemBean {

    private String spec_item_id;
    private String item;

    public String getSpec_item_id() {
        return spec_item_id;
    }

    public void setSpec_item_id(String spec_item_id) {
        this.spec_item_id = spec_item_id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
