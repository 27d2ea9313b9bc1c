/*
 * Callbacks a presenter uses for four requests on one item's detail: loading grouped comments,
 * deleting a comment, deleting the item and liking. Each success method receives the server
 * Response and each failure method an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.neigh.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoGroupBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface CoterieInfoView extends BaseMvpView {
    //获取圈子全部评论
    void getInfoSuccess(Response<CoterieInfoGroupBean> response);

    /**
     * Gets only the ApiException, not the original cause.
     */
    void getInfoFail(ApiException apiException);

    //删除评论
    void delCommentSuccess(Response<CommonEmptyData> response);

    void delCommentFail(ApiException apiException);

    //删除圈子
    void delCoterieSuccess(Response<CommonEmptyData> response);

    void delCoterieFail(ApiException apiException);

    //点赞
    void neighSuccess(Response<CommonEmptyData> response);

    /**
     * The names differ between the pair (neighSuccess, neighLikeFail), so implementers must match
     * both exactly.
     */
    void neighLikeFail(ApiException apiException);
}
