/*
 * Submits delivery of a merchant order by sending orderId, expId and expNo, then reports success
 * or failure to a MerchantDeliverView. The request goes through NetWorkManager with the shared
 * result check and schedulers, and each callback reaches the inherited mView only when it is
 * non-null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantDeliverView;

public class MerchantDeliverPresenter extends BasePresenter<MerchantDeliverView> {

    /**
     * The three values are sent as given, with no checks. A success carries only an untyped
     * Response<Object>, so the view learns that the request went through but gets no typed data
     * back.
     */
    public void deliverOrder(String orderId,String expId,String expNo) {
        NetWorkManager.getRequest()
                .deliverMerchantOrder(orderId,expId,expNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (mView != null) {
                            mView.deliverSuccess(objectResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.deliverFail(exception);
                        }
                    }
                });
    }

}
