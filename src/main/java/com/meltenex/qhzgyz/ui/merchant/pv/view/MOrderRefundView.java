/*
 * Receives one page of refund orders as Response<CommPage<MOrderRefundBean>>, or the ApiException
 * on failure; the shape matches the ordinary order list but with refund beans.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MOrderRefundBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 退款订单View
 */
public interface MOrderRefundView extends BaseMvpView {

    /**
     * 订单列表
     */
    void getListSuccess(Response<CommPage<MOrderRefundBean>> response);

    void getListFail(ApiException e);
}
