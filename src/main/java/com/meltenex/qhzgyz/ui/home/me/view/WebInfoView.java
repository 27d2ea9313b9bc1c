/*
 * Receives the detail of one problem as an OnlineProblemInfoBean wrapped in Response, or the
 * ApiException if loading it fails.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.OnlineProblemInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface WebInfoView extends BaseMvpView {
    void getProblemInfoSuccess(Response<OnlineProblemInfoBean> desc);
    void getProblemInfoFail(ApiException e);

}
