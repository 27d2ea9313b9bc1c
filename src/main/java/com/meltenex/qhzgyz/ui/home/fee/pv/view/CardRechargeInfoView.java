/*
 * Callback contract through which a presenter delivers one card-recharge record's details, or the
 * ApiException of the failed request, to the implementing screen.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface CardRechargeInfoView extends BaseMvpView {
    void getInfoSuccess(Response<CardRechargeHistoryInfoBean> response);

    void getInfoFail(ApiException apiException);
}
