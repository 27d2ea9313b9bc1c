/*
 * Callbacks the coupon add-or-update screen receives: the raw Response on success, or the
 * ApiException when the request fails.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 优惠券接口
 */
public interface MCouponAddView extends BaseMvpView {

    /**
     * 优惠券添加或更新
     */
    void addSuccess(Response<Object> response);

    void addFail(ApiException e);
}
