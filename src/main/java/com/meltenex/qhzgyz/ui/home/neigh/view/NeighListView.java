/*
 * Callbacks for loading CircleNeighBean pages and for a like request. Each request has a success
 * method that takes the Response and a failure method that takes an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.neigh.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface NeighListView extends BaseMvpView {

    void getListSuccess(Response<  CommPage<CircleNeighBean>> response);
    void getListFail(ApiException apiException);

    /**
     * Paired with neighLikeFail for the same like request.
     */
    void neighSuccess(Response<CommonEmptyData> response);
    void neighLikeFail(ApiException apiException);

}
