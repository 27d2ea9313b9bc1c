/*
 * Two success/failure pairs: a paged list of PaidJobBean items in a CommPage, and a next request
 * whose success body is typed only as Object. Both failures carry the ApiException.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 有偿零工待支付列表
 */
public interface PaidJobWaitPayView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PaidJobBean>> response);

    void getListFail(ApiException e);


    void nextSuccess(Response<Object> response);

    void nextFail(ApiException e);
}
