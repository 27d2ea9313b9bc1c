/*
 * Serves the return list screen: pages of MerchantReturnBean arrive through getListSuccess, and a
 * separate next request reports its untyped Response. Both failures pass an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantReturnBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantReturnView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantReturnBean>> data);
    void getListFail(ApiException exception);
    void nextSuccess(Response<Object> data);
    void nextFail(ApiException exception);
}
