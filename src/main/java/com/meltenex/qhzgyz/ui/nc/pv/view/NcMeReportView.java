/*
 * Callback pair for a paged list of the same NcMeReportBean type used for single items: success
 * gets a Response wrapping a CommPage, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcMeReportView extends BaseMvpView {
    void getListSuccess(Response<CommPage<NcMeReportBean>> respData);

    void getListFail(ApiException error);

}
