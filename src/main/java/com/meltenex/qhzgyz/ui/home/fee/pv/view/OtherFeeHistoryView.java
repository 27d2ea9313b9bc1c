/*
 * Callback contract a presenter uses to hand the screen either a paged history of other fees or
 * the ApiException from a failed list request.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface OtherFeeHistoryView extends BaseMvpView {
    void getListSuccess(Response<CommPage<OtherFeeHistoryBean>> response);

    void getListFail(ApiException apiException);
}
