/*
 * Receives one page of merchant orders as Response<CommPage<MOrderBean>>, or the ApiException when
 * the list request fails.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 订单View
 */
public interface MOrderView extends BaseMvpView {

    /**
     * 订单列表
     */
    void getListSuccess(Response<CommPage<MOrderBean>> response);

    void getListFail(ApiException e);
}
