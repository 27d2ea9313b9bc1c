/*
 * Callback contract for the shopping cart screen, covering cart loading, quantity changes and
 * per-good spec lookups, each with a success and a failure method.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopCarGoodSpecBean;
import com.meltenex.qhzgyz.bean.shop.ShopCarGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 购物车
 */
public interface ShopCarView extends BaseMvpView {

    /**
     * 获取购物车的结果
     */
    void getCarSuccess(Response<ShopCarGroupBean> response);

    /**
     * Error path of the cart load.
     */
    void getCarFail(ApiException e);

    /**
     * 修改购物车数量的结果
     */
    void updateQuantitySuccess(Response<ShopCarGroupBean> response);

    /**
     * Error path of a quantity change.
     */
    void updateQuantityFail(ApiException e);

    /**
     * 获取商品与规格的最新的购物车数据
     */
    void getGoodSpecSuccess(ShopCarGoodSpecBean bean, String goodId,String specId);

    /**
     * Error path of the good-and-spec lookup; unlike the success method, it carries no ids.
     */
    void getGoodSpecFail(ApiException e);

}
