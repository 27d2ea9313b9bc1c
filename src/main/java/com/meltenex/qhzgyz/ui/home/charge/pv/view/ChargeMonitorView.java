/*
 * Callbacks for loading the charging monitor list, which is delivered unpaged as a response
 * wrapping a list of monitor beans, or as an API exception.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface ChargeMonitorView extends BaseMvpView {

    void getListSuccess(Response<List<ChargeMonitorBean>> response);

    void getListFail(ApiException ex);
}
