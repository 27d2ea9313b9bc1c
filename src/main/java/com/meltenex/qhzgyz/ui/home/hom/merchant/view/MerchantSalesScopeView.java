/*
 * Receives pages of sales scope records as a CommPage inside a Response, or an ApiException when
 * the list request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantSalesScopeView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantSaleScopeBean>> data);
    void getListFail(ApiException exception);
}
