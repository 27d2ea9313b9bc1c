/*
 * Callbacks for a pay screen: loading a PartyPayDepBean, then placing an order through either the
 * WChat or the Ali call, each with its own success and fail method.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.party.PartyPayDepBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface PartyPayInfoView extends BaseMvpView {
    void getDepSuccess(Response<PartyPayDepBean> t);

    void getDepFail(ApiException e);

    /**
     * Both order successes carry a String payload inside the Response.
     */
    void payOrderWChatSuccess(Response<String> t);

    void payOrderWChatFail(ApiException e);

    void payOrderAliSuccess(Response<String> t);

    void payOrderAliFail(ApiException e);

}
