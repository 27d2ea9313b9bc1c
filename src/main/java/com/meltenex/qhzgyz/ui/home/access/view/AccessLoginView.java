/*
 * Screen-side callbacks for the access-login presenter: loginSuccess receives the whole Response
 * wrapping the login bean, and loginFail receives an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.access.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.access.AccessLoginBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface AccessLoginView extends BaseMvpView {

    void loginSuccess(Response<AccessLoginBean> response);

    void loginFail(ApiException e);
}
