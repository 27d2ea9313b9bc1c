/*
 * Two request round trips for the cash-out screen: reading the merchant's money figures and
 * submitting a cash-out. Each reports success with its Response or failure with an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantMoneyBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantCashOutView extends BaseMvpView {
    void getMoneySuccess(Response<MerchantMoneyBean> data);
    void getMoneyFail(ApiException exception);
    void cashOutSuccess(Response<Object> data);
    void cashOutFail(ApiException exception);
}
