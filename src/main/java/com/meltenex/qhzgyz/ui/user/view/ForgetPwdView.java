/*
 * Callbacks for recovering a forgotten password: the code request and the retrieve request each
 * report success with the full response, or failure as an ApiException.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface ForgetPwdView extends BaseMvpView {
    void sendCodeSuccess(Response<CommonEmptyData> response);

    void sendCodeFail(ApiException ex);

    void retrieveSuccess(Response<CommonEmptyData> response);

    void retrieveFail(ApiException ex);
}
