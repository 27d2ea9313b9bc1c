/*
 * Callbacks for the property payment screen, each request reported as a success with its Response
 * and a failure with the ApiException. Three requests load the property, parking and property
 * point data, and one reads the owner's balance. Three more start a payment through payMeOrder,
 * payOrderAli or payOrderWChat, and each of these answers with a plain String response.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayParkingBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPointBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPropertyBean;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for PropertyPayPresenter.
 */
public interface PropertyPayView extends BaseMvpView {

    void getPropertySuccess(Response<PropertyPayPropertyBean> response);

    void getPropertyFail(ApiException e);

    void getParkingSuccess(Response<PropertyPayParkingBean> response);

    void getParkingFail(ApiException e);

    void getPropertyPointSuccess(Response<PropertyPayPointBean> response);

    void getPropertyPointFail(ApiException e);

    void payMeOrderSuccess(Response<String> response);

    void payMeOrderFail(ApiException e);

    void payOrderAliSuccess(Response<String> response);

    void payOrderAliFail(ApiException e);

    void payOrderWChatSuccess(Response<String> response);

    void payOrderWChatFail(ApiException e);

    void getOwnerBalanceSuccess(Response<OwnerBalanceBean> response);

    void getOwnerBalanceFail(ApiException e);
}
