/*
 * Callbacks a presenter uses to give the integral-mall confirm screen its results. There is a
 * success/failure pair for each of three requests: the item info, the saved address list and the
 * order submission. Each success receives the server response and each failure receives the
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.store.CarAddressBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface IntegralMallConfirmView extends BaseMvpView {

    void getInfoSuccess(Response<IntegralMallInfoBean> response);

    void getInfoFail(ApiException e);

    void getCarAddressSuccess(Response<List<CarAddressBean>> response);

    void getCarAddressFail(ApiException e);

    void submitSuccess(Response<Object> response);

    void submitFail(ApiException e);
}
