/*
 * Callback contract through which an address-edit screen receives the result of a save request.
 */
package com.meltenex.qhzgyz.ui.shop.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 收货地址的编辑
 */
public interface ShopAddressEditView extends BaseMvpView {

    /**
     * 保存的返回
     */
    void updateSuccess(Response<Object> response);

    /**
     * Called when the save request fails.
     */
    void updateFail(ApiException e);
}
