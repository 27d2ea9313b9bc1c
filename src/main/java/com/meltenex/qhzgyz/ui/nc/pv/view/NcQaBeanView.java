/*
 * Callback pair for a paged list request: success gets a Response wrapping a CommPage of NcQaBean
 * items, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcQaBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface NcQaBeanView extends BaseMvpView {
    void getListSuccess(Response<CommPage<NcQaBean>> respData);

    void getListFail(ApiException error);

}
