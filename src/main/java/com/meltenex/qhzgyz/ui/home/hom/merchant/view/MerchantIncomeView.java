/*
 * Receives the merchant income summary as a single MerchantIncomeBean, or an ApiException when
 * loading it fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantIncomeView extends BaseMvpView {
    void getInfoSuccess(Response<MerchantIncomeBean> data);
    void getInfoFail(ApiException exception);
}
