/*
 * Callback contract for the good detail screen, covering detail loading, coupon listing, coupon
 * claiming, adding to cart and a save action; the first four each pair a success method with a
 * failure method.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 商品详情的界面
 */
public interface ShopGoodInfoView extends BaseMvpView {

    /**
     * 获取商品信息的结果
     */
    void getInfoSuccess(Response<ShopGoodInfoBean> response);

    /**
     * Error path of the detail load.
     */
    void getInfoFail(ApiException e);

    /**
     * 获取优惠券列表的结果
     */
    void getCouponListSuccess(Response<List<ShopGoodCouponBean>> response);

    /**
     * Error path of the coupon list load.
     */
    void getCouponListFail(ApiException e);

    /**
     * 领取优惠券的结果
     */
    void receiveCouponSuccess(Response<Object> response);

    /**
     * Error path of a coupon claim.
     */
    void receiveCouponFail(ApiException e);

    /**
     * 加入购物车的结果
     */
    void addCarSuccess(Response<Object> response);

    /**
     * Error path of adding to cart.
     */
    void addCarFail(ApiException e);

    /**
     * 保存的结果
     */
    void saveSuccess(Response<Object> response);

}
