/*
 * Loads a shop's withdrawable balance and submits a withdrawal, reporting each outcome to a
 * MerchantCashOutView. Both calls go through NetWorkManager with the shared result check and
 * schedulers, and forward to the inherited mView only when it is non-null. The two requests are
 * independent: cashOut neither waits for nor reads the result of getMoney, so no amount is
 * compared with the balance here.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantMoneyBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantCashOutView;

public class MerchantCashOutPresenter extends BasePresenter<MerchantCashOutView> {

    /**
     * Passes shopId to getMerchantMoneyInfo. The MerchantMoneyBean result goes to getMoneySuccess,
     * and an API error goes to getMoneyFail.
     */
    public void getMoney(String shopId) {
        NetWorkManager.getRequest()
                .getMerchantMoneyInfo(shopId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantMoneyBean>>() {

                    @Override
                    public void onNext(Response<MerchantMoneyBean> response) {
                        if (mView != null) {
                            mView.getMoneySuccess(response);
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
                            mView.getMoneyFail(exception);
                        }
                    }
                });
    }

    /**
     * Sends the amount, cashId and payPwd as strings exactly as given. Nothing is parsed here, so
     * a non-numeric amount or an empty password reaches the server, and a refusal returned as an
     * ApiException comes back through cashOutFail.
     */
    public void cashOut(String money,String cashId,String payPwd) {
        NetWorkManager.getRequest()
                .merchantCashOut(money, cashId, payPwd)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (mView != null) {
                            mView.cashOutSuccess(objectResponse);
                        }
                    }

                    // The parameter here is named msgCode, but it goes to loginInvalid in the same
                    // position as code does in the other observers.
                    @Override
                    public void onTokenInvalid(String msgCode, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(msgCode, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.cashOutFail(exception);
                        }
                    }
                });
    }

}
