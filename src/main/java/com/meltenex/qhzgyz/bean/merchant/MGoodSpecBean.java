/*
 * Holds one spec group of a model, where name and the item list can be set but spec_id can only be
 * read, so code that edits a group keeps the spec_id that was filled in from outside.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * A spec group of a model (e.g. colour) with its items.
 */
public class MGoodSpecBean {
    private String name;
    private String spec_id;
    private List<MGoodSpecItemBean> spec_item;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public List<MGoodSpecItemBean> getSpec_item() {
        return spec_item;
    }

    public void setSpec_item(List<MGoodSpecItemBean> spec_item) {
        this.spec_item = spec_item;
    }
}
