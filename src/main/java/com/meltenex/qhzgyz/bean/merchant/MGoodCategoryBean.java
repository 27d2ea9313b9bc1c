/*
 * Read-only category node whose children list holds nodes of the same type, so one instance can
 * carry a whole nested category tree.
 */
package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class MGoodCategoryBean {
    private String category_name;
    private List<MGoodCategoryBean> children;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public List<MGoodCategoryBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }
}
