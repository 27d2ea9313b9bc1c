/*
 * Callback pair for a submission whose success Response carries an untyped Object payload, with
 * the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcOnlineReportView extends BaseMvpView {
    void addSuccess(Response<Object> respData);

    void addFail(ApiException error);

}
