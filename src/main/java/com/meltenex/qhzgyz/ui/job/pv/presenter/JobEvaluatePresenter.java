/*
 * Submits an evaluation for a contract in two variants that differ only in the request they call,
 * publicJobEvaluate or paidJobEvaluate, with the same five string arguments. Unlike the other
 * presenters it subscribes with a plain Observer, so it sorts errors and tracks the Disposable
 * itself. The subscription is registered under the tag "p_e" when it starts and removed by that
 * tag on completion, and both methods use the same tag. Results reach JobEvaluateView as
 * evaluateSuccess with the whole response, evaluateFail with an ApiException, or loginInvalid.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.JobEvaluateView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class JobEvaluatePresenter extends BasePresenter<JobEvaluateView> {

    public void jobEvaluate(String contractNo, String userId, String praiseType, String praiseContent, String pathsStr) {
        NetWorkManager.getRequest()
                .publicJobEvaluate(contractNo, userId, praiseType, praiseContent, pathsStr)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag pairs this Disposable with the delDisposableByTag call in
                        // onComplete.
                        addDisposableByTag("p_e", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> bean) {
                        if (mView != null) {
                            mView.evaluateSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginInvalidException goes to loginInvalid with no arguments; it is
                        // checked first, so it is never wrapped as an ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException exception;
                            if (e instanceof ApiException) {
                                exception = (ApiException) e;
                            } else {
                                // Any other Throwable, such as a network exception that is not an
                                // ApiException, is replaced by a new ApiException with code 10001
                                // and a fixed message. evaluateFail therefore always receives an
                                // ApiException, and the original cause is not passed on.
                                exception = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.evaluateFail(exception);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_e");
                    }
                });
    }

    /**
     * Same flow as jobEvaluate, including the shared "p_e" tag and the error sorting, but sent
     * through paidJobEvaluate.
     */
    public void paidJobEvaluate(String contractNo, String userId, String praiseType, String praiseContent, String pathsStr) {
        NetWorkManager.getRequest()
                .paidJobEvaluate(contractNo, userId, praiseType, praiseContent, pathsStr)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("p_e", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> bean) {
                        if (mView != null) {
                            mView.evaluateSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException exception;
                            if (e instanceof ApiException) {
                                exception = (ApiException) e;
                            } else {
                                exception = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.evaluateFail(exception);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_e");
                    }
                });
    }

}
