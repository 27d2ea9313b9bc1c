/*
 * Serves the order detail screen: the detail request returns a MerchantOrderInfoBean, and the next
 * request returns an untyped Response. Both report errors as an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantOrderInfoView extends BaseMvpView {
    void getInfoSuccess(Response<MerchantOrderInfoBean> data);
    void getInfoFail(ApiException exception);
    void nextSuccess(Response<Object> data);
    void nextFail(ApiException exception);
}
