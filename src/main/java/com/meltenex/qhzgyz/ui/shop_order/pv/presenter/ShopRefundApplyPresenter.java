/*
 * Submits a refund or return application and loads the list of refund reasons, reporting both to
 * ShopRefundApplyView. Each method composes the request with the shared result transformer and the
 * scheduler transformer and subscribes a BaseObserver. The two differ in how they handle failure:
 * an application error reaches applyFail, while a reason-list error is dropped and only token
 * expiry is forwarded.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundApplyReasonBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundApplyView;

import java.util.List;

/**
 * 描述：退款、退货
 */
public class ShopRefundApplyPresenter extends BasePresenter<ShopRefundApplyView> {


    /**
     * All eight strings are passed to the request unchanged and in the same order. Because they
     * share one type, swapping two arguments would not be caught by the compiler. On success the
     * whole Response goes to applySuccess.
     */
    public void applyData(String order_id, String desc, String types, String price, String id, String explanation, String img, String result_img) {
        NetWorkManager.getRequest()
                .shopOrderApplyRefund(order_id, desc, types, price, id, explanation, img, result_img)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.applySuccess(response);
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
                            mView.applyFail(e);
                        }
                    }
                });
    }

    public void getReasonList() {
        NetWorkManager.getRequest()
                .shopOrderApplyRefundReasonList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopRefundApplyReasonBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopRefundApplyReasonBean>> response) {
                        // Unlike the other callbacks, this one passes only the data list, and only
                        // when it is non-null, so the view never receives a null list from here.
                        // An empty list is still passed on.
                        if (mView != null && response.getData() != null) {
                            mView.getReasonListSuccess(response.getData());
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // Because nothing is forwarded on error, a view waiting for reasons gets no
                    // callback at all in that case.
                    @Override
                    public void onFailApiException(ApiException e) {
                        // 获取原因列表失败时不做处理
                    }
                });
    }
}
