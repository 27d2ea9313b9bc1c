/*
 * Declares the callbacks a view receives for a paged ShopOrderBean list: a Response wrapping a
 * CommPage on success, or an ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopOrderView extends BaseMvpView {
    void getListSuccess(Response<CommPage<ShopOrderBean>> value);
    void getListFail(ApiException exception);
}
