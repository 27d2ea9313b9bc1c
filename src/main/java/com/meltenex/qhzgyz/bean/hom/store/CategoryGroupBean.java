package com.meltenex.qhzgyz.bean.hom.store;

import java.util.List;

/**
 * The goods categories of the mall.
 */
public class CategoryGroupBean {
    /**
     * The list is null, not empty, when its key is missing.
     */
    private List<CategoryListBean> list;

    public List<CategoryListBean> getList() {
        return list;
    }
}
