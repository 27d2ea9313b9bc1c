/*
 * Holds one selectable value of a spec, pairing the value's id with its display text, both kept as
 * strings.
 */
package com.meltenex.qhzgyz.bean.shop;

public class ShopGoodSpecItemBean {

    /**
     * spec_item_id : 24
     * item : 巧克力1
     */

    private String spec_item_id;//数据库中的id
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
