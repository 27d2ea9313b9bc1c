/*
 * Callbacks for a charging client detail screen. They cover loading the client info, three payment
 * routes that each report a pay result bean, a check request answered with raw JSON, and two pay
 * amount queries returning untyped data. Failures arrive through three fail callbacks: one for
 * info, one for payment and one for the amount queries.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeClientInfoBean;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeClientInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ChargeClientInfoBean> response);

    void getInfoFail(ApiException ex);

    void payMeOrderSuccess(Response<ChargePayResultBean> response);

    void payOrderAliSuccess(Response<ChargePayResultBean> response);

    void payOrderWChatSuccess(Response<ChargePayResultBean> response);

    void payFail(ApiException ex);

    void checkSuccess(Response<JSONObject> response);

    void getPayMoneynumberSuccess(Response<Object> response);
    void getPayMoneySuccess(Response<Object> response);
    void getPayMoneyFail(ApiException ex);
}
