/*
 * Loads the same AuthenticatInfoBean type as the authentication editor and handles add results;
 * the proclanAudit result declares only a success callback, with an Object payload.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface EditHouseholdView  extends BaseMvpView {
    void getInfoSuccess(Response<AuthenticatInfoBean> desc);
    void getInfoFail(ApiException e);
    void addSuccess(Response<Object> desc);
    void addFail(ApiException e);
    void proclanAuditSuccess(Response<Object> desc);


}
