/*
 * Callbacks for a screen that fetches one PensionNurseInfoBean and submits an add: each operation
 * reports either a server Response, empty-bodied for the add, or an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.pension.PensionNurseInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface PensionNurseView extends BaseMvpView {
    void getInfoSuccess(Response<PensionNurseInfoBean> response);

    void getInfoFail(ApiException e);

    void addSuccess(Response<CommonEmptyData> response);

    void addFail(ApiException e);
}
