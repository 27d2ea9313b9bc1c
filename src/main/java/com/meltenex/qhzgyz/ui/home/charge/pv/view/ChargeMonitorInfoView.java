/*
 * Callbacks for a charging monitor detail: loading its info bean and an end request whose success
 * carries an empty-data response, each with its own fail callback.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeMonitorInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ChargeMonitorInfoBean> response);

    void getInfoFail(ApiException ex);

    void endSuccess(Response<CommonEmptyData> response);

    void endFail(ApiException ex);
}
