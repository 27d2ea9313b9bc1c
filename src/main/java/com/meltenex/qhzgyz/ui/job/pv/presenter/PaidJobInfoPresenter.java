/*
 * Loads the details of one paid job and starts payment for an order through two payment routes.
 * getInfo, payAliOrder and payWChatOrder each compose handleResult() and the scheduler transformer
 * on one request, register the subscription under their own tag through BasePresenter, and report
 * to mView. The two pay methods call the same payPaidJob request and differ only in the second
 * argument and in which view callbacks they use. No call here depends on another having run first.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PaidJobInfoPresenter extends BasePresenter<PaidJobInfoView> {

    //数据详情
    public void getInfo(String id) {
        // The id is passed straight to getPaidJobInfo; the whole Response holding the
        // PaidJobInfoBean goes to getInfoSuccess.
        NetWorkManager.getRequest().getPaidJobInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PaidJobInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "paid_info" is registered here and removed in onComplete; the two
                        // strings must stay the same.
                        addDisposableByTag("paid_info", d);
                    }

                    @Override
                    public void onNext(Response<PaidJobInfoBean> listResponse) {
                        if (mView != null) {
                            mView.getInfoSuccess(listResponse);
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
                        // An error that is not already an ApiException is wrapped with code 10001
                        // and a fixed message, so getInfoFail always gets an ApiException; login
                        // expiry goes to loginInvalid instead.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getInfoFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("paid_info");
                    }
                });
    }

    //阿里支付接口
    public void payAliOrder(String ordered) {
        // Sends "1" as the second argument and an empty string as the third; payWChatOrder differs
        // only by sending "2", so changing one of these literals changes which payment path the
        // request asks for.
        NetWorkManager.getRequest().payPaidJob(ordered, "1", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This path uses "order_ali" and the other uses "order_w", so both
                        // payments keep separate entries.
                        addDisposableByTag("order_ali", d);
                    }

                    @Override
                    public void onNext(Response<String> listResponse) {
                        if (mView != null) {
                            // The result is a String inside Response and is passed on whole for
                            // the view to use in its payment step.
                            mView.payOrderAliSuccess(listResponse);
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
                        // Error mapping matches getInfo, but the failure goes to payOrderAliFail
                        // so the view can tell which payment failed.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderAliFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("order_ali");
                    }
                });
    }

    //微信支付接口
    public void payWChatOrder(String ordered) {
        // Same request as payAliOrder with "2" in place of "1".
        NetWorkManager.getRequest().payPaidJob(ordered, "2", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("order_w", d);
                    }

                    @Override
                    public void onNext(Response<String> listResponse) {
                        if (mView != null) {
                            // Success and failure here go to the WChat callbacks, never to the Ali
                            // ones.
                            mView.payOrderWChatSuccess(listResponse);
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
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.payOrderWChatFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the "order_w" entry added in onSubscribe.
                        delDisposableByTag("order_w");
                    }
                });
    }

}
