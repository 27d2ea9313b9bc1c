/*
 * Loads one page of comments for an activity and posts new comments, forwarding each outcome to an
 * ActCommentView. Both methods build a request from NetWorkManager, pass it through
 * ResponseTransformer.handleResult and then the shared scheduler transformer, and subscribe a
 * hand-written Observer. Each subscription is registered under a fixed tag when it starts and
 * removed under the same tag when the stream completes. Every callback checks mView for null
 * first, so a result that arrives after mView is cleared is dropped.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.ActCommentView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActCommentPresenter extends BasePresenter<ActCommentView> {
    /**
     * All three arguments are strings passed straight to the request; page and pageSize are not
     * parsed or range-checked here.
     */
    public void getCommentList(String page, String pageSize, String activityId) {
        NetWorkManager.getRequest().getCommonityActivityCommentList(page, pageSize, activityId)
                .compose(ResponseTransformer.<Response<CommPage<ActCommentListBean>>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<ActCommentListBean>>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<ActCommentListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag is fixed, so two overlapping calls both register under the same
                        // key "act_comment_list".
                        addDisposableByTag("act_comment_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<ActCommentListBean>> actCommentListBeanResponse) {
                        if (mView != null) {
                            mView.getCommentSuccess(actCommentListBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired login goes to loginInvalid and returns early, so
                        // getCommentFail is not called for it.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other error type is wrapped in an ApiException with code 10001 and a
                        // fixed server-error message, so the view always receives an ApiException.
                        // An ApiException already raised by the chain keeps its own code and
                        // message.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getCommentFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the entry added in onSubscribe once the single response has been
                        // delivered.
                        delDisposableByTag("act_comment_list");
                    }
                });
    }


    /**
     * The reply id is passed through as given, so the same call serves for both top-level
     * comments and replies.
     */
    public void addComment(String activityId, String replyId, String comment) {
        // Uses the same pipeline and error mapping as getCommentList, but under the tag
        // "comment_add". A successful post reports only the empty-data Response to
        // addCommentSuccess.
        NetWorkManager.getRequest().addCommonityActivityComment(activityId, replyId, comment)
                .compose(ResponseTransformer.<Response<CommonEmptyData>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommonEmptyData>>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("comment_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.addCommentSuccess(commonEmptyDataResponse);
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
                            mView.addCommentFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("comment_add");
                    }
                });
    }


}
