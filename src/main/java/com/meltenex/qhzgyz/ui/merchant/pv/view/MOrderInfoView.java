/*
 * Delivers one order's details as Response<MOrderInfoBean> to the detail screen, or the
 * ApiException when loading them fails.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MOrderInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 订单View详情
 */
public interface MOrderInfoView extends BaseMvpView {

    /**
     * 订单详情
     */
    void getInfoSuccess(Response<MOrderInfoBean> response);

    void getInfoFail(ApiException e);

}
