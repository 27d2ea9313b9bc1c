/*
 * Selectable counterpart of MGoodSpecBean with the same three fields, but its items are
 * MGoodSpecItemSelectBean, which carry a select flag, and every field has a setter, spec_id
 * included, so a group can be built or copied wholly in code.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * A spec group whose items can be chosen when making price rows.
 */
public class MGoodSpecSelectBean {
    private String name;
    private String spec_id;
    private List<MGoodSpecItemSelectBean> spec_item;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public List<MGoodSpecItemSelectBean> getSpec_item() {
        return spec_item;
    }

    public void setSpec_item(List<MGoodSpecItemSelectBean> spec_item) {
        this.spec_item = spec_item;
    }
}
