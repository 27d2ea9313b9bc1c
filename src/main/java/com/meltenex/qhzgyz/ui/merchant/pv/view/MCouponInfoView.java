/*
 * Callbacks for a coupon detail screen that both loads one coupon and saves edits to it, each with
 * a success method taking the Response and a failure method taking the ApiException.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MCouponInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 优惠券
 */
public interface MCouponInfoView extends BaseMvpView {

    /**
     * 优惠券详情
     */
    void getInfoSuccess(Response<MCouponInfoBean> response);

    void getInfoFail(ApiException e);

    /**
     * 优惠券添加或更新
     */
    void updateSuccess(Response<Object> response);

    void updateFail(ApiException e);
}
