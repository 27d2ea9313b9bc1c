/*
 * One success/failure pair for loading PaidJobProjectBean choices: success gets the full Response
 * holding the list, and failure gets the ApiException.
 */
package com.meltenex.qhzgyz.ui.job.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 有偿零工选择项目
 */
public interface PaidJobProjectView extends BaseMvpView {
    void getListSuccess(Response<List<PaidJobProjectBean>> response);

    void getListFail(ApiException e);
}
