/*
 * Receives a page of MerchantWithdrawalModelBean entries wrapped in CommPage and Response, or an
 * ApiException if fetching that list fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalModelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantWithdrawalModelView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantWithdrawalModelBean>> data);
    void getListFail(ApiException exception);
}
