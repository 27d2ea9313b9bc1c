/*
 * Callbacks for adding or editing a spec: one pair for loading model info, one for loading the
 * spec itself, and one for saving, each with a Response on success and an ApiException on failure;
 * both load callbacks carry MGoodSpecInfoBean.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MGoodSpecInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 添加或修改规格
 */
public interface MGoodSpecEditView extends BaseMvpView {

    /**
     * 接口[获取商家商品规格]
     */
    void getModelInfoSuccess(Response<MGoodSpecInfoBean> bean);

    void getModelInfoFail(ApiException e);

    /**
     * spec info
     */
    void getInfoSuccess(Response<MGoodSpecInfoBean> response);

    void getInfoFail(ApiException e);

    /**
     * 添加或修改spec
     */
    void addSuccess(Response<Object> response);

    void addFail(ApiException e);
}
