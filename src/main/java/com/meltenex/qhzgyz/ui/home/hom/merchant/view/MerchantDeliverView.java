/*
 * Reports whether a delivery request succeeded, passing the untyped Response, or failed, passing
 * the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantDeliverView extends BaseMvpView {
    void deliverSuccess(Response<Object> data);
    void deliverFail(ApiException exception);
}
