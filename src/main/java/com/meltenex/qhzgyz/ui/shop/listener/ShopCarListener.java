package com.meltenex.qhzgyz.ui.shop.listener;

import com.meltenex.qhzgyz.bean.shop.ShopCarGoodBean;

/**
 * 描述：购物车列表点击监听
 */
public interface ShopCarListener {
    /**
     * 更改总金额
     */
    void changeTotalMoney();

    /**
     * 更改商品数量
     */
    void quantityChange(String type, ShopCarGoodBean carGoodBean);

    /**
     * 商品规格编辑
     */
    void skuItem(ShopCarGoodBean carGoodBean);
}
