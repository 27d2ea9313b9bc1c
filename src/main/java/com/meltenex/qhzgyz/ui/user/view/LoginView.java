/*
 * Callbacks for login and for sending a login verification code; login success carries a
 * UserLoginBean response, the code response an untyped Object, failures an ApiException.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.user.UserLoginBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface LoginView extends BaseMvpView {
    void loginSuccess(Response<UserLoginBean> response);

    void loginFail(ApiException ex);

    void sendCodeSuccess(Response<Object> response);

    void sendCodeFail(ApiException ex);

}
