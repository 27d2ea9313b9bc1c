/*
 * Backs a list of CircleNeighBean entries: it loads a CommPage for an id and uid and sends like,
 * unlike, comment and reply requests for entries in it. Each method sends its request through
 * NetWorkManager, ResponseTransformer.handleResult and the SchedulerProvider schedulers, and
 * subscribes an Observer that tags the Disposable on subscribe and removes the tag in onComplete.
 * Results go to the NeighListView in mView, which is null-checked before each use. The four write
 * actions share neighSuccess and neighLikeFail. An error that is neither a LoginInvalidException
 * nor an ApiException is replaced by ApiException(10001, fixed message).
 */
package com.meltenex.qhzgyz.ui.home.neigh.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.neigh.CircleNeighBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The like, unlike, comment and reply methods match CoterieInfoPresenter's versions in endpoint,
 * tag and view callbacks. A change to one set has to be repeated in the other if the two screens
 * are to behave alike.
 */
public class NeighListPresenter extends BasePresenter<NeighListView> {
    /**
     * Calls getNeightList with id, the fixed "20" and uid, in that order. Unlike NeighAPresenter,
     * which calls getMeNeightList with only id, this version also sends uid. The whole CommPage
     * response goes to the view, and no page state is kept here.
     */
    public void getNeightList(String id, String uid) {
        NetWorkManager.getRequest().getNeightList(id, "20", uid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<CircleNeighBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "neigh_list_d" differs from NeighAPresenter's "neigh_list", and
                        // onComplete must remove this exact string.
                        addDisposableByTag("neigh_list_d", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<CircleNeighBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            // Login expiry skips the failure callback.
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // For example, a parse failure that is not an ApiException reaches
                        // getListFail as code 10001 with the fixed message, while an upstream
                        // ApiException keeps its own code.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a normal finish, because RxJava never calls onComplete
                        // after onError.
                        delDisposableByTag("neigh_list_d");
                    }
                });
    }


    /**
     * Likes entry id. Success goes to neighSuccess, shared with unlike, comment and reply, so the
     * view has to remember which action it started if it needs to know which one finished.
     */
    public void addCoterieLike(String id) {
        NetWorkManager.getRequest().addCoterieLike(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must match the literal removed in onComplete.
                        addDisposableByTag("add_coterie_like", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.neighSuccess(response);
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
                        // A non-ApiException failure becomes code 10001 before reaching the view.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            // Failures of all four write actions land here, not only likes.
                            mView.neighLikeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_coterie_like");
                    }
                });
    }

    /**
     * Mirrors addCoterieLike with a different endpoint and tag and uses the same shared success
     * and fail callbacks.
     */
    public void cancelCoterieLike(String id) {
        NetWorkManager.getRequest().cancelCoterieLike(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Distinct from "add_coterie_like", so a like and an unlike in flight at
                        // once stay under separate entries.
                        addDisposableByTag("cancel_coterie_like", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.neighSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            // Login expiry goes only to loginInvalid and never also to
                            // neighLikeFail.
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.neighLikeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("cancel_coterie_like");
                    }
                });
    }

    /**
     * Sends content unchanged as a comment on entry id. No empty or length check is made here.
     */
    public void addCoterieComment(String id, String content) {
        NetWorkManager.getRequest().addCoterieComment(id, content)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("add_coterie_comment", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.neighSuccess(response);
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
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            // A failed comment is reported through neighLikeFail, the same
                            // callback a failed like uses.
                            mView.neighLikeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_coterie_comment");
                    }
                });
    }

    /**
     * Same flow as addCoterieComment, with pId forwarded unchanged as the middle request argument.
     */
    public void addCoterieReplyComment(String id, String pId, String content) {
        NetWorkManager.getRequest().addCoterieReplyComment(id, pId, content)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Distinct from "add_coterie_comment", so a comment and a reply in flight
                        // together are tracked apart.
                        addDisposableByTag("add_coterie_reply_comment", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.neighSuccess(response);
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
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            // A failed reply is also reported through neighLikeFail.
                            mView.neighLikeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on a normal finish, so an errored reply never removes this
                        // tag here.
                        delDisposableByTag("add_coterie_reply_comment");
                    }
                });
    }

}
