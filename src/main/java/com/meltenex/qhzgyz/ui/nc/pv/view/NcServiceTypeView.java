/*
 * Callback pair for a type request: success gets a Response wrapping a plain List of
 * NcServiceTypeBean, not a CommPage, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.nc.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.nc.NcServiceTypeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface NcServiceTypeView extends BaseMvpView {
    void getTypeSuccess(Response<List<NcServiceTypeBean>> respData);

    void getTypeFail(ApiException error);
}
