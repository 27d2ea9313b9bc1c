/*
 * View callbacks for the integral mall's main screen. getIntegralInfo receives the integral info
 * response. The list pair delivers one page of goods, or the ApiException from a failed load.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface IntegralMallView extends BaseMvpView {

    void getIntegralInfo(Response<IntegralInfoBean> response);

    void getListSuccess(Response<CommPage<IntegralMallGoodBean>> response);

    void getListFail(ApiException e);
}
