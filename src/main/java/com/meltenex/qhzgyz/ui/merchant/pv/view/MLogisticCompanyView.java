/*
 * Receives a page of logistic companies as Response<CommPage<MLogisticCompanyBean>>, so the list
 * arrives paged like the order and goods lists, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MLogisticCompanyBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 物流接口
 */
public interface MLogisticCompanyView extends BaseMvpView {

    /**
     * 获取物流公司列表
     */
    void getListSuccess(Response<CommPage<MLogisticCompanyBean>> response);

    void getListFail(ApiException e);
}
