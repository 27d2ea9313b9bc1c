/*
 * Receives each page of past withdrawals as a CommPage of MerchantWithdrawalHistoryBean, or an
 * ApiException when the list request fails.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantWithdrawalHistoryView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantWithdrawalHistoryBean>> data);
    void getListFail(ApiException exception);
}
