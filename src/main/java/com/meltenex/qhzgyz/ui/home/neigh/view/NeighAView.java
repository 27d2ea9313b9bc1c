/*
 * Callbacks for a screen that loads a page of NeighListBean and can cancel a follow. Each request
 * has one success method taking the Response and one failure method taking an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.neigh.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface NeighAView extends BaseMvpView {
    /**
     * Receives the whole Response, not just the list inside it.
     */
    void getListSuccess(Response<CommPage<NeighListBean>> response);
    void getListFail(ApiException apiException);

    //取消关注成功
    void cancelFollowSuccess(Response<CommonEmptyData> response);
    //取消关注
    void cancelFollowFail(ApiException apiException);
}
