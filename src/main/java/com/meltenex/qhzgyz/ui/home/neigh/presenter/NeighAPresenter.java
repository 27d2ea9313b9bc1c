/*
 * Feeds a list screen: it loads one CommPage of NeighListBean for an id and can cancel a follow.
 * Both methods send their request through NetWorkManager, ResponseTransformer.handleResult and the
 * SchedulerProvider schedulers, then subscribe an Observer that tags its Disposable on subscribe
 * and clears the tag on completion. The observer reports to the NeighAView in mView only while it
 * is non-null. LoginInvalidException goes to loginInvalid, and every other error reaches the view
 * as an ApiException, built with code 10001 and a fixed message when the original was not one.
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
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighAView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NeighAPresenter extends BasePresenter<NeighAView> {
    /**
     * Calls getMeNeightList with id and the fixed second argument "20", which callers cannot
     * change. The view receives the whole CommPage response, and this presenter keeps no paging
     * state of its own.
     */
    public void getNeightList(String id) {
        NetWorkManager.getRequest().getMeNeightList(id, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<NeighListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must match the "neigh_list" literal removed in onComplete.
                        addDisposableByTag("neigh_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<NeighListBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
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
                        // For example, a network timeout is not an ApiException, so getListFail
                        // receives code 10001 with the fixed message. An upstream ApiException
                        // keeps its own code.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("neigh_list");
                    }
                });
    }

    /**
     * Sends only the id. Success and failure go to cancelFollowSuccess and cancelFollowFail,
     * separate from the list callbacks, so the view can refresh the two independently.
     */
    public void cancelFollow(String id) {
        NetWorkManager.getRequest().cancelFollow(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must match the literal removed in onComplete.
                        addDisposableByTag("cancel_follow", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.cancelFollowSuccess(response);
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
                        // The fallback is the same as in getNeightList: a non-ApiException error
                        // reaches cancelFollowFail as code 10001.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.cancelFollowFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls either onComplete or onError, never both, so this removal
                        // runs only after a normal finish.
                        delDisposableByTag("cancel_follow");
                    }
                });
    }
}
