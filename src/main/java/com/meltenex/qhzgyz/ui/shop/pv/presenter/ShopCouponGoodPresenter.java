/*
 * Loads one page of the goods a coupon can be used on and hands it to ShopCouponGoodView. A single
 * method builds the request chain, and the view receives the paged CommPage wrapper whole. The
 * presenter keeps no paging state, so the caller tracks which page to ask for next.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopCouponGoodView;

/**
 * 描述：优惠券适用商品列表
 */
public class ShopCouponGoodPresenter extends BasePresenter<ShopCouponGoodView> {

    /**
     * 获取优惠券适用商品列表
     *
     * @param id   券id
     * @param page 页码
     */
    public void getList(String id, String page) {
        // The middle argument is the constant "20" on every call; only id and page vary, and page
        // is a String, so the caller converts its counter before calling.
        NetWorkManager.getRequest().getShopMeCouponGoodList(id, "20", page)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> response) {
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
                        // Failures pass the ApiException itself so the view can read its details;
                        // an invalid login goes to loginInvalid instead.
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }
}
