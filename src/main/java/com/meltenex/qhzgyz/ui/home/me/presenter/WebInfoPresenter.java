/*
 * Loads the detail record for either an online consultation entry or a news notice by id. Both
 * results go to the same WebInfoView callbacks. Both methods parse into OnlineProblemInfoBean and
 * report through getProblemInfoSuccess and getProblemInfoFail, so the callback itself does not
 * show which request produced the result. Each method keeps its subscription under its own tag,
 * "online_problem_info" or "news_not_info", and removes it in onComplete. Both sort errors the
 * same way: login invalidation first, then ApiException passed through, then any other throwable
 * wrapped with code 10001.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.OnlineProblemInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.WebInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WebInfoPresenter extends BasePresenter<WebInfoView> {

    /**
     * Takes the entry id as a string and fetches the consultation detail for it.
     */
    public void getBroblemInfo (String id) {
        NetWorkManager.getRequest().getOnlineConsultInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<OnlineProblemInfoBean>>applySchedulers())
                .subscribe(new Observer<Response<OnlineProblemInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This tag differs from the notice request's, so both subscriptions can be
                        // tracked together.
                        addDisposableByTag("online_problem_info", d);
                    }

                    @Override
                    public void onNext(Response<OnlineProblemInfoBean> infoBeanResponse) {
                        if (mView != null) {
                            mView.getProblemInfoSuccess(infoBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked first, so a LoginInvalidException never reaches
                        // getProblemInfoFail.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // For example, a throwable that is not an ApiException arrives at
                                // the view as ApiException(10001, fixed message).
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getProblemInfoFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only normal completion removes the tag.
                        delDisposableByTag("online_problem_info");
                    }
                });
    }

    /**
     * Same flow as getBroblemInfo against the notice request. Only the request and the tag differ.
     */
    public void getNewsNotInfo (String id) {
        NetWorkManager.getRequest().getNewsNotInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<OnlineProblemInfoBean>>applySchedulers())
                .subscribe(new Observer<Response<OnlineProblemInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Its own tag keeps this subscription separate from the consultation one.
                        addDisposableByTag("news_not_info", d);
                    }

                    @Override
                    public void onNext(Response<OnlineProblemInfoBean> infoBeanResponse) {
                        if (mView != null) {
                            // Uses the same success callback as the consultation request, with the
                            // same bean type.
                            mView.getProblemInfoSuccess(infoBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Wrapped the same way as in getBroblemInfo, so the view handles
                                // both failures identically.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getProblemInfoFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the notice tag on normal completion.
                        delDisposableByTag("news_not_info");
                    }
                });
    }

}
