/*
 * Callback pair through which a presenter hands the integral order screen one page of order
 * records, or the ApiException when the request fails.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface IntegralOrderView extends BaseMvpView {

    void getListSuccess(Response<CommPage<IntegralOrderBean>> response);

    void getListFail(ApiException e);
}
