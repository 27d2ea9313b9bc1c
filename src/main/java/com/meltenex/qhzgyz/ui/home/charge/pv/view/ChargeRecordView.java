/*
 * Callbacks for loading charging records by page: success receives a response wrapping a CommPage
 * of record beans, and failure receives the API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface ChargeRecordView extends BaseMvpView {

    void getListSuccess(Response<CommPage<ChargeRecordBean>> response);

    void getListFail(ApiException ex);
}
