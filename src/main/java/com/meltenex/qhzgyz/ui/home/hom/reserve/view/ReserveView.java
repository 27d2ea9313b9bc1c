/*
 * Callbacks for loading the reservable resource list: success delivers a List of ReserveListBean
 * inside a Response, and failure delivers the ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.reserve.ReserveListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 预约资源列表对接接口
 */
public interface ReserveView extends BaseMvpView {

    void getListSuccess(Response<List<ReserveListBean>> response);
    void getListFail(ApiException apiException);

}
