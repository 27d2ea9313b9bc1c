/*
 * Callbacks for loading one charging record's detail, reporting either the response holding the
 * record info bean or the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeRecordInfoView extends BaseMvpView {

    void getInfoSuccess(Response<ChargeRecordInfoBean> response);

    void getInfoFail(ApiException ex);
}
