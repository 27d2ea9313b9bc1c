/*
 * Callbacks FeedBackPresenter uses to deliver a page of feedback for an eqid, or an ApiException
 * on failure; login expiry uses the inherited loginInvalid.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface FeedBackView extends BaseMvpView {

    void getListSuccess(Response<CommPage<FeedBackBean>> response);

    void getListFail(ApiException apiException);
}
