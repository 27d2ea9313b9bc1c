/*
 * Serves the sales scope detail screen: one MerchantSaleScopeInfoBean for the detail load, an
 * untyped Response for the next request, and an ApiException on either failure.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantSalesScopeInfoView extends BaseMvpView {
    void getInfoSuccess(Response<MerchantSaleScopeInfoBean> data);
    void getInfoFail(ApiException exception);
    void nextSuccess(Response<Object> data);
    void nextFail(ApiException exception);
}
