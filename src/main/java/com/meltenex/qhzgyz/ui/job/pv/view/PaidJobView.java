/*
 * Receives one page of PaidJobBean items, wrapped in a CommPage inside a Response, or the
 * ApiException when the request fails.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 有偿零工列表
 */
public interface PaidJobView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PaidJobBean>> response);

    void getListFail(ApiException e);
}
