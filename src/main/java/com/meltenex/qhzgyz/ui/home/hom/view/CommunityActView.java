/*
 * Callbacks for an activity's detail request and its sign-up request. Each has a success that
 * takes the Response and a failure that takes the ApiException, and sign-up success carries no
 * data.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.ActDetailBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for CommunityActPresenter.
 */
public interface CommunityActView extends BaseMvpView {

    void getDetailSuccess(Response<ActDetailBean> response);

    void getDetailFail(ApiException e);

    void activitySignUpSuccess(Response<CommonEmptyData> response);

    void activitySignUpFail(ApiException e);
}
