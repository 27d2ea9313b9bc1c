/*
 * Callbacks for recharging a network card. Card info arrives unwrapped and its failure as a plain
 * string; a check answers with JSON, and a payment returns its data together with a type string.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.NetCardInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface NetCardRechargeView extends BaseMvpView {

    void getInfoSuccess(NetCardInfoBean dataList);

    void getInfoFail(String msg);

    void checkSuccess(Response<JSONObject> response);
    void payOrderSuccess(String data, String type);

    void payFail(ApiException ex);
}
