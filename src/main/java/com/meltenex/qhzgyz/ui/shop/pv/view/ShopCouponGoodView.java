/*
 * Callback contract for a paged list of goods that a coupon applies to, delivered as CommPage
 * pages.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 优惠券适用商品列表结果
 */
public interface ShopCouponGoodView extends BaseMvpView {

    /**
     * 返回列表结果
     */

    void getListSuccess(Response<CommPage<SimpleGoodBean>> response);

    /**
     * Called when a page load fails.
     */
    void getListFail(ApiException e);
}
