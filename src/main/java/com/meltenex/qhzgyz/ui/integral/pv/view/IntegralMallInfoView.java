/*
 * Callback pair through which a presenter delivers an integral-mall item's info response to the
 * view, or the ApiException when that request fails.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface IntegralMallInfoView extends BaseMvpView {

    void getInfoSuccess(Response<IntegralMallInfoBean> response);

    void getInfoFail(ApiException e);
}
