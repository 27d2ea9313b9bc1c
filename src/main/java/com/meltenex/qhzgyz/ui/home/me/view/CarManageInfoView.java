/*
 * Unlike the Response-based views, info success gets the bare CarManageInfoBean, and both failures
 * receive only a String message rather than an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.car.CarManageInfoBean;
import com.meltenex.qhzgyz.network.response.Response;

public interface CarManageInfoView extends BaseMvpView {
    void getInfoSuccess(CarManageInfoBean bean);
    void getInfoFail(String messgae);
    void editSuccess(Response<Object> data);
    void editFail(String data);
}
