/*
 * Callbacks for loading one network card recharge record's detail, giving either the response with
 * its info bean or the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface NetCardRechargeRecordInfoView extends BaseMvpView {

    void getInfoSuccess(Response<NetCardRechargeRecordInfoBean> response);

    void getInfoFail(ApiException ex);
}
