/*
 * Callbacks for loading network card recharge records: success receives one CommPage of record
 * beans inside the response, and failure receives the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface NetCardRechargeRecordView extends BaseMvpView {

    void getListSuccess(Response<CommPage<NetCardRechargeRecordBean>> response);

    void getListFail(ApiException ex);
}
