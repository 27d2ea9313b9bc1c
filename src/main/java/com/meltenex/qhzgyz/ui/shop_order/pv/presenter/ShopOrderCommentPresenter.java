/*
 * Sends an order comment payload to the server and reports the outcome to the attached
 * ShopOrderCommentView. The request passes through the shared result transformer and then the
 * scheduler transformer before it is subscribed. Each BaseObserver callback forwards to the view
 * only while mView is non-null.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderCommentView;

/**
 * 描述：订单评论
 */
public class ShopOrderCommentPresenter extends BasePresenter<ShopOrderCommentView> {


    /**
     * The body string is passed to the request unchanged. Success goes to addSuccess, an expired
     * login to loginInvalid, and an API error to addFail.
     */
    public void addData(String body) {
        NetWorkManager.getRequest()
                .addShopOrderComment(body)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // When mView is null the response is dropped, which avoids a null
                        // dereference on the view.
                        if (mView != null) {
                            mView.addSuccess(response);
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
                        if (mView != null) {
                            mView.addFail(e);
                        }
                    }
                });
    }

}
