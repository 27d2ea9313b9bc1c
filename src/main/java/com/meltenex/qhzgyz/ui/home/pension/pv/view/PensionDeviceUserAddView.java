/*
 * Callbacks for a screen that loads a list of PensionDeviceUserAddBean entries and submits an add:
 * each operation pairs a success method taking the server Response with a failure method taking an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserAddBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PensionDeviceUserAddView extends BaseMvpView {

    void getListSuccess(Response<List<PensionDeviceUserAddBean>> response);

    void getListFail(ApiException e);

    void addSuccess(Response<CommonEmptyData> response);

    void addFail(ApiException e);
}
