/*
 * Callbacks for loading one charging station's detail, reporting either the response with the
 * station info bean or the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeStationInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeStationInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ChargeStationInfoBean> response);

    void getInfoFail(ApiException ex);
}
