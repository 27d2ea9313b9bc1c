/*
 * Callback contract for the user's own coupons, delivered page by page as CommPage results.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 我的优惠券列表
 */
public interface ShopMeCouponView extends BaseMvpView {

    /**
     * Receives one page of coupons.
     */
    void getListSuccess(Response<CommPage<ShopGoodCouponBean>> response);

    /**
     * Receives the error when a page fails.
     */
    void getListFail(ApiException e);
}
