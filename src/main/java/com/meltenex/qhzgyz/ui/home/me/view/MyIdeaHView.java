/*
 * Receives one page of MyIdeaBean entries wrapped in Response and CommPage, or an ApiException if
 * loading the list fails.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.feed.MyIdeaBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyIdeaHView  extends BaseMvpView {
    void getListSuccess(Response<CommPage<MyIdeaBean>> desc);
    void getListFail(ApiException e);
}
