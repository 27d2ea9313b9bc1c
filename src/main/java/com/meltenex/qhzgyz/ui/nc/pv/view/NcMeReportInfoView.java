/*
 * Callback pair for a single-item request: success gets a Response wrapping one NcMeReportBean,
 * and failure gets the ApiException instead.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcMeReportInfoView extends BaseMvpView {
    void getInfoSuccess(Response<NcMeReportBean> respData);

    void getInfoFail(ApiException error);
}
