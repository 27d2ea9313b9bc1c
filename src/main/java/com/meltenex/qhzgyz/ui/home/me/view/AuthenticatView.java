/*
 * Receives a paged list of AuthenticatBean, or an ApiException if loading fails, plus a delete
 * result; deletion declares only a success callback, with an untyped Object payload.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface AuthenticatView  extends BaseMvpView {
    void getListSuccess(Response<CommPage<AuthenticatBean>> desc);
    void getListFail(ApiException e);
    void deleteSuccess(Response<Object> desc);
}
