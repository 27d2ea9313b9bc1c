/*
 * Success and failure callbacks for fetching a BindCommunityBean and for add and update requests;
 * add and update both carry an untyped Object payload, so an implementer must cast any body it
 * reads.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.auth.BindCommunityBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface BindCommunityView extends BaseMvpView {
    void getInfoSuccess(Response<BindCommunityBean> desc);
    void getInfoFail(ApiException e);
    void addSuccess(Response<Object> desc);
    void addFail(ApiException e);
    void updateSuccess(Response<Object> desc);
    void updateFail(ApiException e);

}
