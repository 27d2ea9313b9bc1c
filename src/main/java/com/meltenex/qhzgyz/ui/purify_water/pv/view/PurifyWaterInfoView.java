/*
 * Callbacks a presenter uses to report to the purifier-info screen: loading the device info,
 * loading payment data, checking an order, and the outcome of a payment.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargePayResultBean;
import com.meltenex.qhzgyz.bean.purify_water.Purfywater_PayBean;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterInfoBean;
import com.meltenex.qhzgyz.network.response.Response;

public interface PurifyWaterInfoView extends BaseMvpView {
    void getInfoSuccess(PurifyWaterInfoBean data);
    void getInfoFail(String msg);

    void getPaySuccess(Purfywater_PayBean data);

    void checkSuccess(Response<JSONObject> dataProduct);

    /**
     * On success, the payment result arrives both as a string and as a ChargePayResultBean,
     * together with the payment type that was used.
     */
    void paySuccess(String data, String payType, ChargePayResultBean dataWithCompleteUrlObject);

    void payFail(String msg);
}
