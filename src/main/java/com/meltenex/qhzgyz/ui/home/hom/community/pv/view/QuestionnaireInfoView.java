/*
 * Callback contract for delivering questionnaire details to a view: the full response on success,
 * or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.community.QuestionnaireInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface QuestionnaireInfoView extends BaseMvpView {
    void getInfoSuccess(Response<QuestionnaireInfoBean> response);
    void getInfoFail(ApiException mApiException);
}
