/*
 * Callback through which a list reports the StoreGoodTypeBean the user picked.
 */
package com.meltenex.qhzgyz.ui.home.adapter.listener;

import com.meltenex.qhzgyz.bean.hom.store.StoreGoodTypeBean;

public interface StoreGoodTypeListener {
    void selectType(StoreGoodTypeBean storeGoodTypeBean);
}
