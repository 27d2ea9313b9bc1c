/*
 * Callbacks for loading a list of PensionDeviceBean entries, delivered either as a successful
 * server Response or as an ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PensionDeviceView extends BaseMvpView {
    void getListSuccess(Response<List<PensionDeviceBean>> response);

    void getListFail(ApiException e);
}
