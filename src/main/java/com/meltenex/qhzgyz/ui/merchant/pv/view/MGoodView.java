/*
 * Receives one page of the merchant's goods as Response<CommPage<MGoodBean>>, or the ApiException
 * when loading that page fails.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 商品列表
 */
public interface MGoodView extends BaseMvpView {

    /**
     * 接口[商家商品列表]
     */
    void getListSuccess(Response<CommPage<MGoodBean>> response);

    void getListFail(ApiException e);
}
