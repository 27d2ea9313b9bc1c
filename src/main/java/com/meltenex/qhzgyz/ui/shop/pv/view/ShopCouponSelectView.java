/*
 * Callback contract for the coupon list shown on the order confirmation screen.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopCouponSelectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 确认页面的优惠券列表
 */
public interface ShopCouponSelectView extends BaseMvpView {


    /**
     * 获取结果
     */
    void getListSuccess(Response<List<ShopCouponSelectBean>> response);

    /**
     * Called with the error when loading that list fails.
     */
    void getListFail(ApiException e);
}
