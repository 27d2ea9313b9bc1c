/*
 * Delivers one page of express entries, wrapped in CommPage inside a Response, or the ApiException
 * if the list request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantExpressBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantExpressView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantExpressBean>> data);
    void getListFail(ApiException exception);
}
