/*
 * Drives a balance recharge screen: it reads the owner's balance, asks for the real amount to pay
 * for an order, and places the recharge payment through one of two channels. Each method
 * subscribes an anonymous Observer to a NetWorkManager request passed through
 * ResponseTransformer.handleResult and the scheduler transformer. The subscription is stored under
 * that method's own disposable tag and removed on completion. Errors follow one rule in every
 * method: LoginInvalidException goes to loginInvalid, and other errors go to that method's own
 * failure callback as an ApiException. No call here depends on another having run first.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.BalanceRechargeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BalanceRechargePresenter extends BasePresenter<BalanceRechargeView> {

    /**
     * 获取余额
     */
    public void getOwnerBalance() {
        NetWorkManager.getRequest().getChargeOwnerBalance()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<OwnerBalanceBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each method uses a distinct tag, so the balance request is stored apart
                        // from the real-amount and payment requests.
                        addDisposableByTag("owner_balance", d);
                    }

                    @Override
                    public void onNext(Response<OwnerBalanceBean> value) {
                        if (mView != null) {
                            mView.getOwnerBalanceSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login-invalid errors return early so getOwnerBalanceFail is not also
                        // called.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Non-ApiException errors become ApiException code 10001 with a fixed
                        // message; an existing ApiException keeps its code and message.
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getOwnerBalanceFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_balance");
                    }
                });
    }

    /**
     * 计算实际支付金额
     */
    public void getRealMoney(String orderNo) {
        // Sends only the order number; the payable amount comes back as a Response<String> and is
        // handed to getRealPaySuccess unparsed.
        NetWorkManager.getRequest().balanceRechargeRealMoney(orderNo)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("balance_recharge_real", d);
                    }

                    @Override
                    public void onNext(Response<String> value) {
                        if (mView != null) {
                            mView.getRealPaySuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error split as getOwnerBalance, but failures go to getRealPayFail.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getRealPayFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onComplete and onError are exclusive in RxJava, so this tag is removed
                        // only when the request ends without error.
                        delDisposableByTag("balance_recharge_real");
                    }
                });
    }

    public void payWChatOrder(String orderNo) {
        // Sends the order number with the fixed arguments "2" and "4". payALiOrder differs only in
        // passing "1" as the second argument and in its tag and callbacks.
        NetWorkManager.getRequest().balanceRecharge(orderNo, "2", "4")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("balance_recharge_wchat", d);
                    }

                    @Override
                    public void onNext(Response<String> value) {
                        if (mView != null) {
                            // The payment result is a Response<String> passed unchanged to the
                            // view.
                            mView.payOrderWChatSuccess(value);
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
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderWChatFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("balance_recharge_wchat");
                    }
                });
    }

    public void payALiOrder(String orderNo) {
        // Same request as payWChatOrder with "1" in place of "2"; success and failure go to the
        // Ali callbacks under the tag "balance_recharge_ali".
        NetWorkManager.getRequest().balanceRecharge(orderNo, "1", "4")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("balance_recharge_ali", d);
                    }

                    @Override
                    public void onNext(Response<String> value) {
                        if (mView != null) {
                            mView.payOrderAliSuccess(value);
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
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderAliFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after an error-free end, matching the removal in the other
                        // three methods.
                        delDisposableByTag("balance_recharge_ali");
                    }
                });
    }
}
