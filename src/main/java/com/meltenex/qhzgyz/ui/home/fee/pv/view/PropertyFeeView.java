/*
 * Callback contract for a property-fee screen: a presenter reports loaded property info, a fee
 * calculation, and payAli or payWChat results, each with its own failure method. Payment successes
 * carry a PayPropertyFeeResultBean rather than a String.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeBean;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeCalculationBean;
import com.meltenex.qhzgyz.bean.hom.property.PayPropertyFeeResultBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface PropertyFeeView extends BaseMvpView {

    void getPropertySuccess(Response<PropertyFeeBean> response);

    void getPropertyFail(ApiException apiException);

    void payAliSuccess(Response<PayPropertyFeeResultBean> response);

    void payAliFail(ApiException apiException);

    void payWChatSuccess(Response<PayPropertyFeeResultBean> response);

    void payWChatFail(ApiException apiException);

    void calculationSuccess(Response<PropertyFeeCalculationBean> response);

    void calculationFail(ApiException apiException);

    /**
     * Delivers the check result as an untyped fastjson JSONObject, so the implementer reads its
     * fields by key.
     */
    void checkSuccess(Response<JSONObject> response);

}
