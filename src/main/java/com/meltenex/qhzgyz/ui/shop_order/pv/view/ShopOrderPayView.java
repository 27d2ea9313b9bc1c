/*
 * Declares callbacks for two kinds of request. An order operation reports success with the
 * response, an order id and an int type, or reports failure. A payment has two success paths, one
 * with a prepay id and one without, plus a failure.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopOrderPayView extends BaseMvpView {
    void operateSuccess(Response<Object> response,String oid,int type);
    void operateFail(ApiException exception);
    void payOrderSuccess(String orderId, String prepayId);
    void payNoMoneySuccess(String orderId);
    void payFail(ApiException exception);
}
