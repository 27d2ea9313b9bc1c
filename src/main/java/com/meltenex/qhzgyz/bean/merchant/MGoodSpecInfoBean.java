package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * A goods' specs: the spec groups to choose from and the price rows made from them.
 */
public class MGoodSpecInfoBean {
    private String name;
    /**
     * These are the groups the user picks from. Each item carries its own select flag.
     */
    private List<MGoodSpecSelectBean> spec;
    /**
     * These are the price rows made from the chosen items of spec. They may be null when none came
     * with the data.
     */
    private List<MGoodSpecFormBean> spec_goods_price;
    private String type_name;

    public String getName() {
        return name;
    }

    public List<MGoodSpecSelectBean> getSpec() {
        return spec;
    }

    public List<MGoodSpecFormBean> getSpec_goods_price() {
        return spec_goods_price;
    }

    public String getType_name() {
        return type_name;
    }
}
