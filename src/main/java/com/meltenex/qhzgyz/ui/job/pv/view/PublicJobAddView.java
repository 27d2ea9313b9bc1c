/*
 * Two success/failure pairs, one for loading the PublicJobTypeBean list and one for an add request
 * whose body is CommonEmptyData. Successes receive the whole Response and failures the
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PublicJobTypeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 公益岗新增
 */
public interface PublicJobAddView extends BaseMvpView {
    void getTypeSuccess(Response<List<PublicJobTypeBean>> response);

    void getTypeFail(ApiException e);

    void addSuccess(Response<CommonEmptyData> response);

    void addFail(ApiException e);
}
