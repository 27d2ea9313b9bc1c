/*
 * Receives one page of merchant coupons wrapped as Response<CommPage<MCouponBean>>, or the
 * ApiException when the list request fails.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 优惠券View
 */
public interface MCouponView extends BaseMvpView {

    /**
     * 优惠券列表
     */
    void getListSuccess(Response<CommPage<MCouponBean>> response);

    void getListFail(ApiException e);
}
