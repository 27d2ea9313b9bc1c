/*
 * Receives one page of OnlineProblemBean entries wrapped in Response and CommPage, or the
 * ApiException when the list request fails.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.OnlineProblemBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface OnlineProblemView extends BaseMvpView {
    void getListSuccess(Response<CommPage<OnlineProblemBean>> desc);
    void getListFail(ApiException e);

}
