/*
 * Callback contract with four success/failure pairs: donation info, user info, payOrderWChat and
 * payOrderAli. Both payment success methods receive a Response holding a single String, and every
 * failure method receives an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationInfoBean;
import com.meltenex.qhzgyz.bean.hepler.OnlineUserInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface OnlineDonationInfoView extends BaseMvpView {
    void getInfoSuccess(Response<OnlineDonationInfoBean> data);

    void getInfoFail(ApiException e);

    void getUserInfoSuccess(Response<OnlineUserInfoBean> data);

    void getUserInfoFail(ApiException e);

    void payOrderWChatSuccess(Response<String> data);

    void payOrderWChatFail(ApiException e);

    void payOrderAliSuccess(Response<String> data);

    void payOrderAliFail(ApiException e);
}
