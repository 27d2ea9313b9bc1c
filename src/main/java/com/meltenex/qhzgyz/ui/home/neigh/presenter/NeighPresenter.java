/*
 * Sends four network requests for the neighbour screens: two list loads (getMeNeightList and
 * getOtherNeightList), cancelling a follow and adding one. Each result goes to a NeighView. Each
 * method builds an RxJava chain from NetWorkManager.getRequest(), composes
 * ResponseTransformer.handleResult() and the shared schedulers, and subscribes an anonymous
 * Observer. That observer registers its Disposable under a fixed per-request tag in onSubscribe
 * and removes the tag in onComplete. Errors split into a login-invalid path and a failure path
 * that always receives an ApiException, and every view call is skipped while mView is null.
 */
package com.meltenex.qhzgyz.ui.home.neigh.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.neigh.NeighListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps no fields of its own; mView and the tag-based disposable helpers come from BasePresenter,
 * and results are dropped whenever mView is null.
 */
public class NeighPresenter extends BasePresenter<NeighView> {

    //获取圈子列表 获取邻友列表
    public void getMeNeightList() {


        // A new request starts on every call, and the chain has no retry, so a failed request
        // reaches the view once through onError.
        NetWorkManager.getRequest()
                .getMeNeightList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<NeighListBean>>>() {
                    // The tag string neigh_me_list is the same for every call, so a second call
                    // made before the first completes registers under the same tag.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("neigh_me_list", d);
                    }

                    // Receives the whole Response wrapping a CommPage of NeighListBean, after
                    // handleResult has let it through.
                    @Override
                    public void onNext(Response<CommPage<NeighListBean>> response) {
                        // The response is not kept anywhere, so if mView is null here the result
                        // is lost and the list must be requested again.
                        if (mView != null) {
                            mView.getMeListSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login failure goes straight to loginInvalid and skips getMeListFail;
                        // this call is skipped when mView is null.
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any Throwable that is not already an ApiException is replaced by
                        // ApiException(10001, "服务器异常"), so getMeListFail always gets an
                        // ApiException and the original cause is not passed on.
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getMeListFail(apiException);
                        }
                    }

                    // onComplete follows onNext on success, so the tag is removed only after the
                    // view has been handed the response.
                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("neigh_me_list");
                    }
                });


    }
    //取消关注
    public void cancelFollow(String neighH) {
        // neighH is forwarded unchanged, with no null or empty check here; the observer follows
        // the same steps as getMeNeightList under the tag cancel_follow.
        NetWorkManager.getRequest()
                .cancelFollow(neighH)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("cancel_follow", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            // The view gets the full Response even though its body type is
                            // CommonEmptyData.
                            mView.cancelFollowSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the list requests, a LoginInvalidException stops handling after
                        // loginInvalid, so cancelFollowFail is not called for it.
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            // Same fallback as the list requests: non-ApiException errors become
                            // code 10001 before cancelFollowFail.
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.cancelFollowFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("cancel_follow");
                    }
                });

    }

    //添加关注
    public void addFollowNeigh(String neighH) {
        // Same pattern as cancelFollow with the tag add_follow; success goes to followSuccess and
        // failure to followtFail.
        NetWorkManager.getRequest()
                .addFollowNeigh(neighH)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("add_follow", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.followSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login failure goes only to loginInvalid, never to followtFail.
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.followtFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("add_follow");
                    }
                });
    }

    //获取 非圈子列表
    public void getOtherNeightList() {


        // Same flow as getMeNeightList but under its own tag neigh_other_list, so both list
        // requests can run at once without sharing a tag; results go to getOtherListSuccess and
        // getOtherListFail.
        NetWorkManager.getRequest()
                .getOtherNeightList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<NeighListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("neigh_other_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<NeighListBean>> response) {
                        if (mView != null) {
                            // Both list requests deliver the same Response type, so the view tells
                            // them apart only by which callback is called.
                            mView.getOtherListSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getOtherListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("neigh_other_list");
                    }
                });


    }


}
