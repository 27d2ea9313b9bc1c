/*
 * Reports a withdrawal request's outcome: an untyped Response on success, or the ApiException on
 * failure.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantWithdrawalView extends BaseMvpView {
    void withdrawalSuccess(Response<Object> data);
    void withdrawalFail(ApiException exception);
}
