/*
 * Reports the result of an add request: an empty-payload Response on success, or the ApiException
 * on failure.
 */
package com.meltenex.qhzgyz.ui.home.me.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyIdeaView extends BaseMvpView {
    void addSuccess(Response<CommonEmptyData> desc);
    void addFail(ApiException e);

}
