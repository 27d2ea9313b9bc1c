/*
 * Receives each page of income records as a CommPage inside a Response, or an ApiException when
 * the list request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantIncomeListView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantIncomeListBean>> data);
    void getListFail(ApiException exception);
}
