/*
 * Callback contract for a card-recharge screen: a presenter reports the loaded recharge info or
 * its failure, then the outcome of a payAli or payWChat request, with both payment routes sharing
 * payFail.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.CardRechargeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface CardRechargeView extends BaseMvpView {
    void getInfoSuccess(Response<CardRechargeBean> response);

    void getInfoFail(ApiException apiException);

    void payAliSuccess(Response<String> response);

    void payWChatSuccess(Response<String> response);

    void payFail(ApiException apiException);
}
