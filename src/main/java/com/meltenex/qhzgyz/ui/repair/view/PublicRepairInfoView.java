/*
 * Callbacks for loading one public-area repair's details: success gets a PublicRepairInfoBean
 * response, and failure gets an ApiException.
 */
package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.repair.PublicRepairInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface PublicRepairInfoView extends BaseMvpView {
    /**
     *  获取信息回调
     */
    void getInfoSuccess(Response<PublicRepairInfoBean> response);

    /**
     *  获取信息回调
     */
    void getInfoFail(ApiException exception);
}
