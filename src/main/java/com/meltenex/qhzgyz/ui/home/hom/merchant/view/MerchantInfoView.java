/*
 * Callbacks for the store info screen: loading the store record, saving an update, and a separate
 * business request. Each pairs a success that takes the Response with a failure that takes an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantInfoView extends BaseMvpView {
    void getInfoSuccess(Response<GoodStoreInfoBean> data);
    void getInfoFail(ApiException exception);
    void updateSuccess(Response<Object> data);
    void updateFail(ApiException exception);
    void businessSuccess(Response<Object> data);
    void businessFail(ApiException exception);
}
