/*
 * Reports a version check: a NewVersionBean wrapped in Response on success, or the ApiException on
 * failure.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.me.NewVersionBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface SystemSetView extends BaseMvpView {
    void getVersionSuccess(Response<NewVersionBean> desc);
    void getVersionFail(ApiException e);
}
