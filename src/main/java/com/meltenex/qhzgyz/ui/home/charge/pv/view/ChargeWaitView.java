/*
 * Callbacks for fetching the status while waiting for charging, giving either the response with
 * the wait status bean or the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeWaitView extends BaseMvpView {

    void getStatusSuccess(Response<ChargeWaitStatusBean> response);

    void getStatusFail(ApiException ex);
}
