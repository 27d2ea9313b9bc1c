/*
 * Reports the outcome of an evaluation request: the whole Response with a CommonEmptyData body on
 * success, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface JobEvaluateView extends BaseMvpView {

    void evaluateSuccess(Response<CommonEmptyData> response);

    void evaluateFail(ApiException e);

}
