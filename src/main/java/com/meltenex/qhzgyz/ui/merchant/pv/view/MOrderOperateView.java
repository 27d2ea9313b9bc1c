/*
 * Reports the result of an order operation with an untyped Response<Object> on success and the
 * ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 订单接口
 */
public interface MOrderOperateView extends BaseMvpView {

    /**
     * 订单操作接口
     */
    void operateSuccess(Response<Object> response);

    void operateFail(ApiException e);
}
