/*
 * Reports the result of one add request to its screen: success with an untyped Response, failure
 * with an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantAddModelView extends BaseMvpView {
    void addSuccess(Response<Object> data);
    void addFail(ApiException exception);
}
