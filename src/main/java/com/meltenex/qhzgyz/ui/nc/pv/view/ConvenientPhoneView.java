/*
 * Callback pair for a paged list request: success gets a Response wrapping a CommPage of
 * ConvenientPhoneBean items, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.ConvenientPhoneBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface ConvenientPhoneView extends BaseMvpView {
    void getListSuccess(Response<CommPage<ConvenientPhoneBean>> respData);

    void getListFail(ApiException error);

}
