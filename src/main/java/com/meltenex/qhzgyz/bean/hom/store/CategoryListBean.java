/*
 * Forms a category tree, each node holding a list of child nodes of its own type.
 */
package com.meltenex.qhzgyz.bean.hom.store;

import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class CategoryListBean {
    private String category_name;
    /**
     * A null or empty list ends a branch.
     */
    private List<CategoryListBean> children;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public List<CategoryListBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }
}
