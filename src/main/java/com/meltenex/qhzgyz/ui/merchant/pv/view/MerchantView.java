/*
 * View side of MerchantPresenter, covering merchant info loading and QR scanning.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 商家信息
 */
public interface MerchantView extends BaseMvpView {

    /**
     * 获取商家信息
     */
    void getInfoSuccess(Response<MerchantInfoBean> response);

    void getInfoFail(ApiException e);

    /**
     * Receives only scan data that passed the presenter's non-blank check; scanFail gets either
     * the fixed no-coupon message or the observer's error text.
     */
    void scanSuccess(String data);

    void scanFail(String e);
}
