/*
 * Two separate paged loads, each with success and failure callbacks: a CommPage of MyCarBean for
 * the car list, and a CommPage of MyCarRecordBean for records.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.car.MyCarBean;
import com.meltenex.qhzgyz.bean.me.car.MyCarRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyCarView  extends BaseMvpView {
    void getListSuccess(Response<CommPage<MyCarBean>> desc);
    void getListFail(ApiException e);
    void getInfoRecordSuccess(Response<CommPage<MyCarRecordBean>> desc);
    void getInfoRecordFail(ApiException e);
}
