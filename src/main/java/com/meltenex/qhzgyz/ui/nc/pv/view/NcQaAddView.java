/*
 * Callback pair for an add request whose success Response carries an untyped Object payload, with
 * the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcQaAddView extends BaseMvpView {
    void addSuccess(Response<Object> respData);

    void addFail(ApiException error);

}
