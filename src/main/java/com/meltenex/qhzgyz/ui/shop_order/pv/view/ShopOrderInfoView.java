/*
 * Declares the callbacks a view receives after a request for a ShopOrderInfoBean: the wrapped bean
 * in a Response on success, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopOrderInfoView extends BaseMvpView {
    void getInfoSuccess(Response<ShopOrderInfoBean> response);
    void getInfoFail(ApiException exception);
}
