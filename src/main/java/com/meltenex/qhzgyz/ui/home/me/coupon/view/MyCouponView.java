/*
 * Callbacks through which MyCouponPresenter hands one page of coupons, or a load failure, to the
 * coupon list screen.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.store.MeCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MyCouponView extends BaseMvpView {

    void getListSuccess(Response<CommPage<MeCouponBean>> commPageResponse);

    /**
     * MyCouponPresenter wraps non-API errors before this call, so it always receives an
     * ApiException.
     */
    void getListFail(ApiException e);
}
