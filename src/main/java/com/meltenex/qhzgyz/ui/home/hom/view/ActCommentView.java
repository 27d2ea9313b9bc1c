/*
 * Declares four screen callbacks for activity comments: a success and a failure for loading a page
 * of comments, and a success and a failure for posting a comment, whose success carries an
 * empty-data response.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for ActCommentPresenter.
 */
public interface ActCommentView extends BaseMvpView {

    void getCommentSuccess(Response<CommPage<ActCommentListBean>> response);

    void getCommentFail(ApiException e);

    void addCommentSuccess(Response<CommonEmptyData> response);

    void addCommentFail(ApiException e);
}
