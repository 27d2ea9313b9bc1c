/*
 * Loads one page of refund records and passes it to ShopRefundView. It mirrors ShopOrderPresenter
 * without a status filter: the request, the shared result transformer, the scheduler transformer,
 * then a BaseObserver that forwards to the view only while mView is non-null.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundView;

/**
 * 描述：退款列表
 */
public class ShopRefundPresenter extends BasePresenter<ShopRefundView> {


    /**
     * The page string is sent as given, alongside the fixed string "20" built by 20 + "". The
     * whole paged Response goes to getListSuccess, an ApiException to getListFail, and an expired
     * login to loginInvalid.
     */
    public void getList(String page) {
        NetWorkManager.getRequest()
                .getShopOrderRefundList(page,20+"")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ShopRefundBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ShopRefundBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // Without the mView check, a list reply that arrives with no view set
                        // would throw a NullPointerException here.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
