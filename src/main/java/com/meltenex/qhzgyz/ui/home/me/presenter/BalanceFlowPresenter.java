/*
 * Loads one page of balance flow records for a BalanceFlowView and picks the endpoint from a type
 * string. The request goes through ResponseTransformer.handleResult and the scheduler transformer.
 * A BaseObserver subclass forwards data, login-invalid and API failures to mView.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.BalanceFlowBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.BalanceFlowView;

public class BalanceFlowPresenter extends BasePresenter<BalanceFlowView> {

    /**
     * type chooses the endpoint: "recharge" calls getOwnerBalanceFlow and "gifts" calls
     * getGivebalancelist. Any other value sends no request and the view gets no callback, and a
     * null type throws NullPointerException from equals. Page size is fixed at "20" in both
     * branches.
     */
    public void getList(String type, String page) {
        if (type.equals("recharge")) {
            NetWorkManager.getRequest().getOwnerBalanceFlow(page, "20")
                    .compose(ResponseTransformer.handleResult())
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<Response<CommPage<BalanceFlowBean>>>() {

                        @Override
                        public void onNext(Response<CommPage<BalanceFlowBean>> value) {
                            if (mView != null) {
                                mView.getListSuccess(value);
                            }
                        }

                        // Receives the code and message for an invalid token and passes both on to
                        // the view.
                        @Override
                        public void onTokenInvalid(String code, String msg) {
                            if (mView != null) {
                                mView.loginInvalid(code, msg);
                            }
                        }

                        // Only onNext, onTokenInvalid and onFailApiException are overridden here;
                        // the remaining Observer callbacks come from BaseObserver.
                        @Override
                        public void onFailApiException(ApiException e) {
                            if (mView != null) {
                                mView.getListFail(e);
                            }
                        }
                    });
        } else if (type.equals("gifts")) {
            // Same observer logic as the recharge branch, but against the gifts endpoint.
            NetWorkManager.getRequest().getGivebalancelist(page, "20")
                    .compose(ResponseTransformer.handleResult())
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<Response<CommPage<BalanceFlowBean>>>() {

                        @Override
                        public void onNext(Response<CommPage<BalanceFlowBean>> value) {
                            if (mView != null) {
                                mView.getListSuccess(value);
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
                                mView.getListFail(e);
                            }
                        }
                    });
        }
    }
}
