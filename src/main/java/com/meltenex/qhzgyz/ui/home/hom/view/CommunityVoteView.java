/*
 * Callbacks for loading a vote group's detail and for submitting a vote. Each has a success with
 * the Response and a failure with the ApiException, and vote success carries an empty-data
 * response.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for CommunityVotePresenter.
 */
public interface CommunityVoteView extends BaseMvpView {

    void getDetailSuccess(Response<ActCommentVoteGroupBean> response);

    void getDetailFail(ApiException e);

    void addCommunityVoteSuccess(Response<CommonEmptyData> response);

    void addCommunityVoteFail(ApiException e);
}
