/*
 * Callback contract with three success/failure pairs. Loading info yields a HelpWithLoveInfoBean
 * and loading user info yields a HelpWithLoveUserInfoBean. Adding a help entry yields a Response
 * whose CommonEmptyData body carries no payload, and every failure method receives an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveInfoBean;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveUserInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface HelpWithLoveView extends BaseMvpView {
    void getInfoSuccess(Response<HelpWithLoveInfoBean> data);

    void getInfoFail(ApiException e);

    void getUserInfoSuccess(Response<HelpWithLoveUserInfoBean> data);

    void getUserInfoFail(ApiException e);

    void addHelpSuccess(Response<CommonEmptyData> data);

    void addHelpFail(ApiException e);
}
