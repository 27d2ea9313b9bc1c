/*
 * Success and failure callbacks for four requests: the owner's balance as an OwnerBalanceBean, two
 * pay-order variants (WChat and Ali), and a real pay query; the last three each return a plain
 * String.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface BalanceRechargeView extends BaseMvpView {
    void getOwnerBalanceSuccess(Response<OwnerBalanceBean> desc);
    void getOwnerBalanceFail(ApiException e);

    void payOrderWChatSuccess(Response<String> desc);
    void payOrderWChatFail(ApiException e);
    void payOrderAliSuccess(Response<String> desc);
    void payOrderAliFail(ApiException e);

    void getRealPaySuccess(Response<String> desc);
    void getRealPayFail(ApiException e);

}
