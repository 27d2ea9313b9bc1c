/*
 * Delivers a single PublicJobInfoBean wrapped in its Response, or the ApiException when loading it
 * fails.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PublicJobInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 公益岗详情
 */
public interface PublicJobInfoView extends BaseMvpView {
    void getInfoSuccess(Response<PublicJobInfoBean> response);

    void getInfoFail(ApiException e);
}
