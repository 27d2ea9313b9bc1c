/*
 * Callbacks through which a presenter reports a request that returns no payload: the wrapped empty
 * response on success, or the ApiException when it fails.
 */
package com.meltenex.qhzgyz.ui.user.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for InputPayPwdPresenter and SetPayPwdPresenter and ChangeNamePresenter.
 */
public interface InputPayPwdView extends BaseMvpView {

    void operationSuccess(Response<CommonEmptyData> response);

    void operationFail(ApiException e);
}
