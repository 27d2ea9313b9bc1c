/*
 * Callback contract with four success/failure pairs covering info, user info, adding an entry and
 * an icon upload; every failure method receives an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpUserInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface LoveForHelpView extends BaseMvpView {
    void getInfoSuccess(Response<LoveForHelpBean> data);

    void getInfoFail(ApiException e);

    void getUserInfoSuccess(Response<LoveForHelpUserInfoBean> data);

    void getUserInfoFail(ApiException e);

    void addLoveSuccess(Response<CommonEmptyData> data);

    void addLoveFail(ApiException e);

    /**
     * The upload result arrives as a plain list of strings inside the Response rather than as a
     * typed bean.
     */
    void iconUploadSuccess(Response<List<String>> data);

    void iconUploadFail(ApiException e);
}
