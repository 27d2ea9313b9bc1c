/*
 * One success/failure pair for paged PublicJobBean results: success receives a Response wrapping a
 * CommPage, and failure receives the ApiException.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PublicJobBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 公益岗列表
 */
public interface PublicJobView extends BaseMvpView {
    void getListSuccess(Response<CommPage<PublicJobBean>> response);

    void getListFail(ApiException e);
}
