/*
 * Callback pair for a list request: success gets a Response wrapping a plain List of
 * NcReportProjectBean, not a CommPage, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcReportProjectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface NcReportProjectView extends BaseMvpView {
    void getListSuccess(Response<List<NcReportProjectBean>> respData);

    void getListFail(ApiException error);
}
