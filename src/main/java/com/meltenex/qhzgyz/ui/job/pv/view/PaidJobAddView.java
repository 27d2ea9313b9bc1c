/*
 * Callbacks in three success/failure pairs: the PaidJobTypeBean list, a money value returned as a
 * string, and the add request. Each success receives the whole Response and each failure the
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PaidJobTypeBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 有偿零工发布
 */
public interface PaidJobAddView extends BaseMvpView {
    void getTypeListSuccess(Response<List<PaidJobTypeBean>> response);

    void getTypeFail(ApiException e);

    void getProjectMoneySuccess(Response<String> response);

    void getProjectMoneyFail(ApiException e);

    void addSuccess(Response<CommonEmptyData> response);

    void addFail(ApiException e);
}
