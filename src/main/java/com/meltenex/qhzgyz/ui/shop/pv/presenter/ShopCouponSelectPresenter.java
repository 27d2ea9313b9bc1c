/*
 * Loads the coupons that can be applied within an order being confirmed and hands them to
 * ShopCouponSelectView. The caller assembles all request values into one params string; this
 * presenter passes it through untouched and keeps no state.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopCouponSelectBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponSelectView;

import java.util.List;

/**
 * 描述：确认订单中商品可用优惠券
 */
public class ShopCouponSelectPresenter extends BasePresenter<ShopCouponSelectView> {

    /**
     * 优惠券数据获取
     *
     * @param params 组装参数
     */
    public void getConfirmOrder(String params) {
        // The view receives the whole Response, so the list is not checked here; an empty or null
        // coupon list is for the view to handle.
        NetWorkManager.getRequest().getShopConfirmOrderCouponList(params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopCouponSelectBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopCouponSelectBean>> response) {
                        if (mView != null)
                            mView.getListSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String mark, String msg) {
                        if (mView != null)
                            mView.loginInvalid(mark, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // API failures go to getListFail while an invalid login goes to
                        // loginInvalid, keeping the two apart for the view.
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }

}
