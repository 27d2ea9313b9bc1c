/*
 * Callbacks for loading a PaidJobInfoBean and for two payment order requests, payOrderWChat and
 * payOrderAli. Each pair passes the full Response on success and the ApiException on failure, and
 * both payment successes carry a String body.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PaidJobInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 有偿零工详情
 */
public interface PaidJobInfoView extends BaseMvpView {
    void getInfoSuccess(Response<PaidJobInfoBean> response);

    void getInfoFail(ApiException e);

    void payOrderWChatSuccess(Response<String> response);

    void payOrderWChatFail(ApiException e);

    void payOrderAliSuccess(Response<String> response);

    void payOrderAliFail(ApiException e);
}
