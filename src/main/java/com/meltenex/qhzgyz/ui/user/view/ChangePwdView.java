/*
 * Callbacks a password-change screen receives: success or failure for sending the verification
 * code, then for setting the new password, with failures arriving as ApiException.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChangePwdView extends BaseMvpView {
    void sendCodeSuccess(Response<CommonEmptyData> response);

    void sendCodeFail(ApiException ex);

    void setPwdSuccess(Response<CommonEmptyData> response);

    void setPwdFail(ApiException ex);
}
