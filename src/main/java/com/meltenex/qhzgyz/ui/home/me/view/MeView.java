/*
 * Callbacks for loading the user's UserInfoBean and for a sign request returning an untyped
 * Object, each paired with a failure method that takes an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.UserInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MeView extends BaseMvpView {
    void getInfoSuccess(Response<UserInfoBean> userInfoBeanResponse);
    void getInfoFail(ApiException e);
    void signSuccess(Response<Object> desc);
    void signFail(ApiException e);
}
