/*
 * Callbacks for registration: the verification-code request and the register request each report
 * success with an empty-data response, or failure as an ApiException.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface RegisterView extends BaseMvpView {
    void sendCodeSuccess(Response<CommonEmptyData> response);

    void sendCodeFail(ApiException ex);

    void registerSuccess(Response<CommonEmptyData> response);

    void registerFail(ApiException ex);
}
