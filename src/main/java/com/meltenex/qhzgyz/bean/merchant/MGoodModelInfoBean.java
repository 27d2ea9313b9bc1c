package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * A spec model of the shop: its name and spec groups; sent back as JSON when saved.
 */
public class MGoodModelInfoBean {
    private String name;
    /**
     * These are MGoodSpecBean groups, not the selectable MGoodSpecSelectBean kind used when making
     * price rows.
     */
    private List<MGoodSpecBean> spec;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MGoodSpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<MGoodSpecBean> spec) {
        this.spec = spec;
    }

    /**
     * id has a setter but no getter, so it is only written here, as part of what is sent back.
     */
    public void setId(String id) {
        this.id = id;
    }
}
