/*
 * Declares the result callbacks for a ShopOrderLogisticBean request. The method names match
 * ShopOrderInfoView, but the success callback carries a logistic bean instead of an info bean.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderLogisticBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopOrderLogisticView extends BaseMvpView {
    void getInfoSuccess(Response<ShopOrderLogisticBean> response);
    void getInfoFail(ApiException exception);
}
