/*
 * Callbacks for two separate requests, each with its own success and failure method: one loads a
 * CommitteeSignGroupBean, and a sign-up's success Response carries an untyped Object payload.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.CommitteeSignGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface CommitteeSignInfoView extends BaseMvpView {
    void getInfoSuccess(Response<CommitteeSignGroupBean> respData);

    void getInfoFail(ApiException error);

    void signUpSuccess(Response<Object> respData);

    void signUpFail(ApiException error);

}
