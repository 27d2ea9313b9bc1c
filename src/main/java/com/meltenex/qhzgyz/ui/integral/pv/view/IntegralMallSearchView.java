/*
 * Callback pair through which a presenter delivers one page of integral-mall goods to a search
 * screen, or the ApiException when the list fails to load.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface IntegralMallSearchView extends BaseMvpView {

    void getListSuccess(Response<CommPage<IntegralMallGoodBean>> response);

    void getListFail(ApiException e);
}
