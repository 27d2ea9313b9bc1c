/*
 * Declares the callbacks a view receives after a request for a ShopRefundInfoBean: the wrapped
 * bean on success, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopRefundInfoView extends BaseMvpView {
    void getInfoSuccess(Response<ShopRefundInfoBean> response);
    void getInfoFail(ApiException exception);
}
