/*
 * Callback contract a presenter uses to hand the screen either a paged card-recharge history
 * response or the ApiException from a failed list request.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface CardRechargeHistoryView extends BaseMvpView {
    void getListSuccess(Response<CommPage<CardRechargeHistoryBean>> response);

    void getListFail(ApiException apiException);
}
