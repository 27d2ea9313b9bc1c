/*
 * Callbacks FeedBackInfoPresenter uses: one success/fail pair for loading a feedback detail and
 * one for submitting new feedback. Each fail method receives an ApiException, never a raw
 * Throwable.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.feedback.FeedBackInfoGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface FeedBackInfoView extends BaseMvpView {


    void getInfoSuccess(Response<FeedBackInfoGroupBean> response);

    void getInfoFail(ApiException apiException);

    void addSuccess(Response<CommonEmptyData> response);

    void addFail(ApiException apiException);

}
