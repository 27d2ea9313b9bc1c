/*
 * Callbacks that NeighPresenter calls for two list loads, cancelling a follow and adding one, each
 * with a success and a failure method. loginInvalid, which the presenter also calls, is not
 * declared here, so it must come from BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.home.neigh.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 获取圈子列表
 */
public interface NeighView extends BaseMvpView {
    void getMeListSuccess(Response<CommPage<NeighListBean>> response);
    void getMeListFail(ApiException apiException);

    //取消关注成功
    void cancelFollowSuccess(Response<CommonEmptyData> response);
    //取消关注
    void cancelFollowFail(ApiException apiException);

    //关注邻友成功
    void followSuccess(Response<CommonEmptyData> response);
    //关注邻友
    void followtFail(ApiException apiException);

    /**
     * Called with getOtherNeightList results, while getMeListSuccess gets getMeNeightList results,
     * though both carry the same type.
     */
    void getOtherListSuccess(Response<CommPage<NeighListBean>> response);
    void getOtherListFail(ApiException apiException);

}
