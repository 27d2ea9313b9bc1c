/*
 * Callback pair for a paged list of the user's reservation applications: getListSuccess receives
 * the page inside a Response, and getListFail receives the ApiException when the request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.reserve.MyReseeveResouceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 我申请的预约对接接口
 */
public interface MyReserveResouceView extends BaseMvpView {

    void getListSuccess(Response<CommPage<MyReseeveResouceBean>> response);
    void getListFail(ApiException apiException);

}
