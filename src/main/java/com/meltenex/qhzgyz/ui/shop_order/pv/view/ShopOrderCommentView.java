/*
 * Declares the two callbacks a view receives when an add request finishes: the raw response on
 * success, or the ApiException on failure.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

public interface ShopOrderCommentView extends BaseMvpView {
    void addSuccess(Response<Object> response);
    void addFail(ApiException exception);
}
