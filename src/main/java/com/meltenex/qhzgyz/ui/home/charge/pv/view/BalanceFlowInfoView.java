/*
 * Callbacks for loading one balance flow record: success receives the response wrapping a recharge
 * record info bean, and failure receives the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface BalanceFlowInfoView extends BaseMvpView {

    void getInfoSuccess(Response<NetCardRechargeRecordInfoBean> response);

    void getInfoFail(ApiException ex);
}
