/*
 * Callbacks for a screen that loads PensionDeviceUserBean entries and deletes one: each operation
 * has a success method taking the server Response and a failure method taking an ApiException, and
 * deletion returns CommonEmptyData.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface PensionDeviceUserView extends BaseMvpView {
    void getListSuccess(Response<List<PensionDeviceUserBean>> response);

    void getListFail(ApiException e);

    void delSuccess(Response<CommonEmptyData> response);

    void delFail(ApiException e);
}
