/*
 * Unlike most merchant views, this one receives the category list already unwrapped from its
 * Response, and failures as plain message strings.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;

import java.util.List;

/**
 * 分类管理列表
 */
public interface MGoodCategoryView extends BaseMvpView {

    /**
     * 分类管理列表
     */
    void getListSuccess(List<MGoodCategoryBean> list);

    void getListFail(String e);
}
