/*
 * Drives the property payment screen. It has three lookups for the bill data (property fees,
 * parking, and a per-ID point record), three ways to submit a payment, and a balance query. Every
 * method uses the same pattern: request, result transformer, scheduler transformer, then a
 * hand-written Observer. That Observer registers its Disposable under a tag in onSubscribe,
 * removes it in onComplete, and maps errors in onError. Each method has its own distinct tag, so
 * subscriptions from different methods never share a key. Each method reports to its own success
 * and failure pair on PropertyPayView, and every one sends an invalid login to loginInvalid().
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayParkingBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPointBean;
import com.meltenex.qhzgyz.bean.hom.property.PropertyPayPropertyBean;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyPayView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * None of the methods depend on each other's results inside the presenter. Any ordering, such as
 * loading the balance before paying with it, is left to the view.
 */
public class PropertyPayPresenter extends BasePresenter<PropertyPayView> {

    /**
     * No arguments: the server decides whose property bill to return. The result goes to
     * getPropertySuccess or getPropertyFail.
     */
    public void getProperty() {
        NetWorkManager.getRequest()
                .getPropertyPayProperty()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PropertyPayPropertyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The "get_property" tag must be identical in onSubscribe and onComplete
                        // for the base presenter to remove the same Disposable it stored.
                        addDisposableByTag("get_property", d);
                    }
                    @Override
                    public void onNext(Response<PropertyPayPropertyBean> response) {
                        if (mView != null) {
                            mView.getPropertySuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The error mapping is the same in every method of this class. An invalid
                        // login goes to loginInvalid(), an ApiException is passed on as is, and
                        // anything else is wrapped with code 10001.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                // Wrapping non-API throwables means getPropertyFail always
                                // receives an object with a code and message. A parsing or
                                // connection exception still shows as code 10001 with the message
                                // "服务器异常".
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getPropertyFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("get_property");
                    }
                });
    }

    /**
     * Same flow as getProperty but for parking charges, under its own tag "get_parking".
     */
    public void getParking() {
        NetWorkManager.getRequest()
                .getPropertyPayParking()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PropertyPayParkingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("get_parking", d);
                    }
                    @Override
                    public void onNext(Response<PropertyPayParkingBean> response) {
                        if (mView != null) {
                            mView.getParkingSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getParkingFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("get_parking");
                    }
                });
    }

    /**
     * Takes an ID and uses the tag "get_parking_point", which differs from "get_parking". A point
     * lookup and a parking lookup can therefore be outstanding at the same time without one tag
     * replacing the other.
     */
    public void getPropertyPoion(String id) {
        NetWorkManager.getRequest()
                .getPropertyPayPoint(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PropertyPayPointBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("get_parking_point", d);
                    }
                    @Override
                    public void onNext(Response<PropertyPayPointBean> response) {
                        if (mView != null) {
                            mView.getPropertyPointSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getPropertyPointFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("get_parking_point");
                    }
                });
    }

    /**
     * 物业缴费提交余额缴费
     * @param orderID 订单id
     * @param password 支付密码
     */
    public void payMeOrder(String orderID, String password, String remark) {
        // All three pay methods call propertyPay with the same shape of arguments: order ID, a
        // method-specific second value, a shared "5", a password, and the remark. Here the second
        // value is "3" and the caller's password is sent. The Alipay and WeChat variants pass "1"
        // and "2" with an empty password.
        NetWorkManager.getRequest()
                .propertyPay(orderID, "3", "5", password, remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each pay method has its own tag, so starting one payment does not touch
                        // the tracked subscription of another.
                        addDisposableByTag("property_pay_me", d);
                    }
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // The response carries a String payload that is handed to the view
                            // unchanged. The view decides what to do with it after a balance
                            // payment.
                            mView.payMeOrderSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                // A rejected payment, such as one with a wrong password, arrives
                                // here as an ApiException from the server if handleResult produced
                                // one. Otherwise it arrives as the generic 10001 error.
                                mView.payMeOrderFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_pay_me");
                    }
                });
    }

    /**
     * 物业缴费提交支付宝缴费
     * @param orderID 订单id
     */
    public void payAliOrder(String orderID, String remark) {
        // An empty string is passed as the password because this path needs none. The remark is
        // forwarded as given, including null or empty.
        NetWorkManager.getRequest()
                .propertyPay(orderID, "1", "5", "", remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("property_pay_ali", d);
                    }
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // The String payload goes to payOrderAliSuccess, and the view is
                            // responsible for using it to continue the payment.
                            mView.payOrderAliSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.payOrderAliFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_pay_ali");
                    }
                });
    }

    /**
     * 物业缴费提交微信缴费
     * @param orderID 订单id
     */
    public void payWChatOrder(String orderID, String remark) {
        // The same as payAliOrder except for the second argument "2", the tag "property_pay_w",
        // and the WeChat view callbacks.
        NetWorkManager.getRequest()
                .propertyPay(orderID, "2", "5", "", remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("property_pay_w", d);
                    }
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // As with the Alipay path, only the raw String result is forwarded.
                            // The presenter does nothing further with it.
                            mView.payOrderWChatSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.payOrderWChatFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_pay_w");
                    }
                });
    }

    /**
     * Fetches the owner's balance, which the view can show before offering payMeOrder. The
     * presenter itself does not compare it with any bill amount.
     */
    public void getOwnerBalance() {
        NetWorkManager.getRequest()
                .getChargeOwnerBalance()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<OwnerBalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("owner_balance", d);
                    }
                    @Override
                    public void onNext(Response<OwnerBalanceBean> response) {
                        if (mView != null) {
                            mView.getOwnerBalanceSuccess(response);
                        }
                    }
                    // The error path mirrors the other methods, so getOwnerBalanceFail also never
                    // sees a raw Throwable.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getOwnerBalanceFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_balance");
                    }
                });
    }
}
