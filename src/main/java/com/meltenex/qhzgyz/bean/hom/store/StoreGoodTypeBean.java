package com.meltenex.qhzgyz.bean.hom.store;

/**
 * A goods category of a shop.
 */
public class StoreGoodTypeBean {
    /**
     * These are filled only by reflection from the field names; nothing else sets them.
     */
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
