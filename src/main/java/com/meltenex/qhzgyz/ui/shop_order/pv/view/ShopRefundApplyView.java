/*
 * Declares callbacks for refund applications. The reason list arrives as a plain List with no
 * Response wrapper, while the apply request reports either its raw Response or an ApiException.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundApplyReasonBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

public interface ShopRefundApplyView extends BaseMvpView {
    void getReasonListSuccess(List<ShopRefundApplyReasonBean> list);
    void applySuccess(Response<Object> response);
    void applyFail(ApiException exception);
}
