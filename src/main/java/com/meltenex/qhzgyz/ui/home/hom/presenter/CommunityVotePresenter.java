/*
 * Loads a community vote and submits the user's choice, sending each outcome to a
 * CommunityVoteView. Each method subscribes a hand-written Observer to a request that has passed
 * through ResponseTransformer.handleResult and the scheduler transformer. The Disposable is
 * registered under a fixed tag on subscribe ("vote_detail" or "vote_add") and removed under that
 * tag on completion. Login expiry goes to loginInvalid and ends the handler; other errors reach
 * the method's own fail callback as an ApiException. Every view call is skipped when mView is
 * null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityVoteView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommunityVotePresenter extends BasePresenter<CommunityVoteView> {

    /**
     * id is passed unchanged, and the full Response carrying the ActCommentVoteGroupBean goes to
     * getDetailSuccess.
     */
    public void getDetail(String id) {
        NetWorkManager.getRequest().getCommunityVote(id)
                .compose(ResponseTransformer.<Response<ActCommentVoteGroupBean>>handleResult())
                .compose(SchedulerProvider.getInstance().
                        <Response<ActCommentVoteGroupBean>>applySchedulers())
                .subscribe(new Observer<Response<ActCommentVoteGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("vote_detail", d);
                    }

                    @Override
                    public void onNext(Response<ActCommentVoteGroupBean> voteRes) {
                        if (mView != null) {
                            mView.getDetailSuccess(voteRes);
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
                        // Any error that is not an ApiException is wrapped with code 10001 and a
                        // fixed server-error message; an existing ApiException keeps its own code.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getDetailFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("vote_detail");
                    }
                });

    }

    /**
     * Sends one optionId per call for the given voteId. Success returns only an empty-data
     * Response, so this call brings back no updated vote data.
     */
    public void addCommunityVote(String voteId, String optionId) {
        NetWorkManager.getRequest().addCommunityVote(voteId, optionId)
                .compose(ResponseTransformer.<Response<CommonEmptyData>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommonEmptyData>>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Uses a tag separate from "vote_detail", so a pending detail load and a
                        // vote submission are tracked side by side under different keys.
                        addDisposableByTag("vote_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.addCommunityVoteSuccess(commonEmptyDataResponse);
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
                            // Vote failures go to addCommunityVoteFail rather than getDetailFail,
                            // so the view is told which request failed.
                            mView.addCommunityVoteFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes only the "vote_add" entry, leaving any detail load that is still
                        // registered under "vote_detail" in place.
                        delDisposableByTag("vote_add");
                    }
                });
    }
}
