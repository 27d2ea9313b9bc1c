/*
 * Callbacks for loading one paid repair's details: success receives a PaidRepairInfoBean response,
 * and failure receives an ApiException, whose parameter is named response.
 */
package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.repair.PaidRepairInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface PaidRepairInfoView extends BaseMvpView {
    /**
     *  获取信息回调
     */
    void getInfoSuccess(Response<PaidRepairInfoBean> response);

    /**
     *  获取信息回调
     */
    void getInfoFail(ApiException response);
}
