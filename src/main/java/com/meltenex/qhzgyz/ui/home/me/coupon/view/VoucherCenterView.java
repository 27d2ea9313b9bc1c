/*
 * Callbacks through which VoucherCenterPresenter reports a page of vouchers, a failed list load,
 * and the success or failure of receiving one coupon.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface VoucherCenterView extends BaseMvpView {
    void getListSuccess(Response<CommPage<ShopGoodCouponBean>> commPageResponse);

    void getListFail(ApiException e);

    void addCouponSuccess(Response<Object> objectResponse);

    void addCouponFail(ApiException e);
}
