/*
 * Loads a PartyPayDepBean for a PartyPayInfoView and creates payment orders through partyPay in
 * two variants. payAli and payWChat send the same request except for the fourth argument, "1" or
 * "2", and report to separate success and fail callbacks. Each method uses a plain Observer that
 * registers its Disposable under its own tag when it subscribes and releases it on completion. All
 * three map errors the same way: an invalid login goes to loginInvalid, and any other failure
 * becomes an ApiException for the fail callback.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyPayDepBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyPayInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PartyPayInfoPresenter extends BasePresenter<PartyPayInfoView> {

    /**
     * Takes no arguments and passes none to the request; the Response with its PartyPayDepBean
     * goes whole to getDepSuccess.
     */
    public void getPartyPayDepBean() {
        NetWorkManager.getRequest().getPartyPayDepBean()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PartyPayDepBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("party_pay_dep", d);
                    }

                    @Override
                    public void onNext(Response<PartyPayDepBean> format) {
                        if (mView != null) {
                            mView.getDepSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This login-invalid path checks the view for null, as the other
                        // callbacks do.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Failures that are not an ApiException are wrapped with code 10001 and a
                        // fixed message, so getDepFail always gets an ApiException.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getDepFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Releases "party_pay_dep" once the request completes.
                        delDisposableByTag("party_pay_dep");
                    }
                });
    }

    /**
     * Creates a payment order for id and amount; the first argument "7" and the trailing empty
     * string are fixed, and "1" is what separates this call from payWChat's "2".
     */
    public void payAli(String id, String amount) {
        NetWorkManager.getRequest().partyPay("7", id, amount, "1", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each payment variant registers under a different tag, so the two
                        // variants' subscriptions are tracked apart.
                        addDisposableByTag("party_pay_ali", d);
                    }

                    @Override
                    public void onNext(Response<String> format) {
                        // The Response<String> is forwarded whole to payOrderAliSuccess; reading
                        // the order string out is up to the view.
                        if (mView != null) {
                            mView.payOrderAliSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Same fallback mapping as getPartyPayDepBean, routed to payOrderAliFail.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderAliFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("party_pay_ali");
                    }
                });
    }

    /**
     * Identical to payAli apart from the fourth argument "2", the tag "party_pay_wchat" and the
     * WChat callbacks; amount is sent as the caller's string, with no check or formatting here.
     */
    public void payWChat(String id, String amount) {
        NetWorkManager.getRequest().partyPay("7", id, amount, "2", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("party_pay_wchat", d);
                    }

                    @Override
                    public void onNext(Response<String> format) {
                        if (mView != null) {
                            // The order Response goes whole to payOrderWChatSuccess.
                            mView.payOrderWChatSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Failures map as in payAli but go to payOrderWChatFail.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderWChatFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Releases the WChat tag on completion.
                        delDisposableByTag("party_pay_wchat");
                    }
                });
    }
}
