/*
 * Reports the outcome of a ship-goods request to the screen: the untyped Response<Object> on
 * success, the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 发货
 */
public interface MDeliverGoodView extends BaseMvpView {

    /**
     * 发货
     */
    void deliverSuccess(Response<Object> response);

    void deliverFail(ApiException e);
}
