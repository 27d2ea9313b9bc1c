/*
 * Callback pair for a paged list request: success gets a Response wrapping a CommPage of
 * NcNoticeBean items, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcNoticeView extends BaseMvpView {
    void getListSuccess(Response<CommPage<NcNoticeBean>> respData);

    void getListFail(ApiException error);

}
