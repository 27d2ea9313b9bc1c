/*
 * Loads one party vote by id and submits a vote choice, reporting each outcome to the attached
 * PartyVoteInfoView. Both methods build a request, apply the shared result and scheduler
 * transformers, and subscribe a plain Observer that stores its Disposable under a fixed tag on
 * subscribe and removes it on completion. Errors are split three ways: a LoginInvalidException
 * goes to loginInvalid, an ApiException goes to that method's fail callback unchanged, and
 * anything else is wrapped first.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyVoteGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyVoteInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PartyVoteInfoPresenter extends BasePresenter<PartyVoteInfoView> {

    /**
     * id is passed straight into the request, while the disposable is stored under party_vote_info
     * whatever the id is.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getPartyVoteInfo(id).compose(ResponseTransformer.<PartyVoteGroupBean>handleResult())
                .compose(SchedulerProvider.getInstance().<PartyVoteGroupBean>applySchedulers())
                .subscribe(new Observer<Response<PartyVoteGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable stays registered under this tag until onComplete removes
                        // it.
                        addDisposableByTag("party_vote_info", d);
                    }

                    @Override
                    public void onNext(Response<PartyVoteGroupBean> t) {
                        if (mView != null) mView.getInfoSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry is checked first and returns early, so it never reaches
                        // getInfoFail.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if (e instanceof ApiException) exception = (ApiException) e;
                        else exception = new ApiException(10001, "服务器异常");
                        if (mView != null) mView.getInfoFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows the delivered response, so the tag is dropped once
                        // the request has finished normally.
                        delDisposableByTag("party_vote_info");
                    }
                });
    }

    /**
     * Sends the vote for itemId within vote id; success carries CommonEmptyData, so the view
     * learns only that the call went through.
     */
    public void addPartyVote(String id, String itemId) {
        NetWorkManager.getRequest().addPartyVote(id, itemId).compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Uses add_party_vote, a key separate from party_vote_info, so the two
                        // requests are registered independently.
                        addDisposableByTag("add_party_vote", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> t) {
                        if (mView != null) mView.addVoteSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException){
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if (e instanceof ApiException) exception = (ApiException) e;
                        else exception = new ApiException(10001, "服务器异常");
                        // Same three-way error split as getInfo, ending in addVoteFail.
                        if (mView != null) mView.addVoteFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_party_vote");
                    }
                });
    }
}
