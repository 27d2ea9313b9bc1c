/*
 * View callbacks for the integral record screen. getIntegralInfo receives the integral info
 * response. The list pair delivers one page of records, or the ApiException from a failed load.
 */
package com.meltenex.qhzgyz.ui.integral.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralInfoBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralRecordBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface IntegralRecordView extends BaseMvpView {

    void getIntegralInfo(Response<IntegralInfoBean> response);

    void getListSuccess(Response<CommPage<IntegralRecordBean>> response);

    void getListFail(ApiException e);
}
