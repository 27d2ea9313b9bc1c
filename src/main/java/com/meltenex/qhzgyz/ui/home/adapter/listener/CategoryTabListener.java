/*
 * Callback through which a tab reports the CategoryListBean the user picked.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

import com.meltenex.qhzgyz.bean.hom.store.CategoryListBean;

public interface CategoryTabListener {
    void selectItem(CategoryListBean categoryListBean);
}
