/*
 * Success and failure callbacks for loading an AuthenticatInfoBean and for add and update
 * submissions, whose Response carries an untyped Object; every failure is reported as an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface EditAuthenticatView  extends BaseMvpView {
    void getInfoSuccess(Response<AuthenticatInfoBean> desc);
    void getInfoFail(ApiException e);
    void addSuccess(Response<Object> desc);
    void addFail(ApiException e);
    void updateSuccess(Response<Object> desc);
    void updateFail(ApiException e);

}
