/*
 * Receives one MyCarInfoBean wrapped in Response when the info load succeeds, or the ApiException
 * when it fails.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.car.MyCarInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyCarInfoView  extends BaseMvpView {
    void getInfoSuccess(Response<MyCarInfoBean> desc);
    void getInfoFail(ApiException e);

}
