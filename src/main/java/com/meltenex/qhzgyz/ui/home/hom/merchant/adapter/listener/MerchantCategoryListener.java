/*
 * Callback through which a chosen merchant category bean is passed back.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.listener;

import com.meltenex.qhzgyz.bean.merchant.MerchantTypeOneBean;

public interface MerchantCategoryListener {

    void select(MerchantTypeOneBean id);
}
