/*
 * Serves the order list screen with paged MerchantOrderBean results and the outcome of a separate
 * next request. Each has a matching failure callback that takes an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantOrderView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantOrderBean>> data);
    void getListFail(ApiException exception);
    void nextSuccess(Response<Object> data);
    void nextFail(ApiException exception);
}
