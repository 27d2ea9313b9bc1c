package com.meltenex.qhzgyz.bean.merchant;

/**
 * A unit goods are sold in.
 */
public class MerchantUnitBean {
    private String id;
    private String unit_name;

    public String getId() {
        return id;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
