/*
 * Loads one coterie's details and sends the write actions for it: like, unlike, comment, reply,
 * delete a comment and delete the coterie. Each public method builds its request through
 * NetWorkManager, composes ResponseTransformer.handleResult and then the SchedulerProvider
 * schedulers, and subscribes an anonymous Observer. That observer registers its Disposable under a
 * fixed string tag in onSubscribe and removes the same tag in onComplete. Results and errors go to
 * the CoterieInfoView in mView, and every callback that uses the view checks it for null first.
 * LoginInvalidException goes to loginInvalid, an ApiException is forwarded as it is, and any other
 * throwable is replaced by ApiException(10001, fixed message).
 */
package com.meltenex.qhzgyz.ui.home.neigh.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.neigh.CoterieInfoGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.neigh.view.CoterieInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Each public method is self-contained and needs no earlier call, and every call starts a new
 * request. The like, comment and reply methods share their view callbacks, while info and the two
 * deletes each have their own success and fail pair.
 */
public class CoterieInfoPresenter extends BasePresenter<CoterieInfoView> {

    /**
     * Fetches the coterie for id and passes the whole Response wrapper, not just its data, to
     * getInfoSuccess. Calling it twice starts two requests that register under the same
     * "coterie_info" tag.
     */
    public void getInfo(String id) {
        // The Observer is typed on Response<CoterieInfoGroupBean>, so after handleResult and
        // applySchedulers the stream must still carry the full Response rather than unwrapped
        // data.
        NetWorkManager.getRequest().getCoterieInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CoterieInfoGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onComplete removes the entry under this exact string, so the two
                        // literals in this observer must stay identical or the entry is never
                        // removed on a normal finish.
                        addDisposableByTag("coterie_info", d);
                    }

                    @Override
                    public void onNext(Response<CoterieInfoGroupBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry gets its own view callback and skips the generic failure
                        // path. Like the other branches it checks mView before use.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Normalises every remaining error to one type for the view. For example,
                        // a timeout or parse error that is not an ApiException reaches getInfoFail
                        // as ApiException with code 10001, while an ApiException raised upstream
                        // keeps its own code and message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getInfoFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls either onComplete or onError, never both, so this removal
                        // runs only after a request that finished normally.
                        delDisposableByTag("coterie_info");
                    }
                });
    }

    /**
     * Likes coterie id. Success goes to neighSuccess, the same callback used by cancelCoterieLike,
     * addCoterieComment and addCoterieReplyComment, so the view cannot tell from the callback
     * which of the four actions finished.
     */
    public void addCoterieLike(String id) {
        NetWorkManager.getRequest().addCoterieLike(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag is distinct from the tags for unlike, comment and reply, so
                        // overlapping actions on one screen stay under separate entries.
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
                        // A non-ApiException failure such as a dropped connection reaches the view
                        // as code 10001 with the fixed message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            // Failures of likes, unlikes, comments and replies are all routed to
                            // neighLikeFail, so that callback must not assume a like was the
                            // action that failed.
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
     * Mirrors addCoterieLike with a different endpoint and tag and reports through the same
     * neighSuccess and neighLikeFail pair.
     */
    public void cancelCoterieLike(String id) {
        NetWorkManager.getRequest().cancelCoterieLike(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must match the literal in onComplete below.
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
                        // Login expiry is reported only through loginInvalid and does not also
                        // trigger neighLikeFail.
                        if (e instanceof LoginInvalidException) {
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
     * Sends content unchanged as a new comment on coterie id. No empty or length check is made
     * here, so the view has to do it if it is needed.
     */
    public void addCoterieComment(String id, String content) {
        NetWorkManager.getRequest().addCoterieComment(id, content)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Distinct from "add_coterie_reply_comment", so a comment and a reply sent
                        // together are tracked separately.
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
                            // A failed comment is reported through neighLikeFail, like every other
                            // action that shares the neighSuccess path.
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
     * Same flow as addCoterieComment, with pId forwarded as the second request argument between id
     * and content.
     */
    public void addCoterieReplyComment(String id, String pId, String content) {
        NetWorkManager.getRequest().addCoterieReplyComment(id, pId, content)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                            // A failed reply is reported through neighLikeFail.
                            mView.neighLikeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_coterie_reply_comment");
                    }
                });
    }

    /**
     * Forwards id to delCoterieComment. Unlike the like and comment actions, it reports through
     * its own delCommentSuccess and delCommentFail, so the view can tell a deleted comment apart
     * from the other actions.
     */
    public void delComment(String id) {
        NetWorkManager.getRequest().delCoterieComment(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is a separate tag from "coterie_del", so deleting a comment and
                        // deleting the coterie never share an entry.
                        addDisposableByTag("coterie_del_comment", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.delCommentSuccess(response);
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
                        // The same normalisation as in getInfo applies: a non-ApiException error
                        // becomes code 10001 before reaching delCommentFail.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.delCommentFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("coterie_del_comment");
                    }
                });
    }

    /**
     * Deletes coterie id through delCoterie and reports through its own delCoterieSuccess and
     * delCoterieFail pair.
     */
    public void delCoterie(String id) {
        NetWorkManager.getRequest().delCoterie(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must match the literal removed in onComplete below.
                        addDisposableByTag("coterie_del", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.delCoterieSuccess(response);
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
                        // Any failure other than an ApiException or a login expiry reaches
                        // delCoterieFail as code 10001 with the fixed message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.delCoterieFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a normal finish, because RxJava never calls both
                        // onComplete and onError.
                        delDisposableByTag("coterie_del");
                    }
                });
    }
}
