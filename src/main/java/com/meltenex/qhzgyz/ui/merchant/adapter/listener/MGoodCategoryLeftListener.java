/*
 * Callback that hands the category bean chosen in a list to its listener.
 */
package com.meltenex.qhzgyz.ui.merchant.adapter.listener;

import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;

public interface MGoodCategoryLeftListener {

    void selectItem(MGoodCategoryBean mGoodCategoryBean);
}
