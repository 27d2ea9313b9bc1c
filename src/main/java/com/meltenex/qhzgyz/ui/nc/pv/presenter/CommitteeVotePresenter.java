/*
 * Loads the CommitteeVoteGroupBean voting data and casts a vote for one id, sending the results to
 * CommitteeVoteView. Both requests follow the same chain: the service call,
 * ResponseTransformer.handleResult, the scheduler transformer, then a BaseObserver that forwards
 * to the view only while mView is set. The presenter stores nothing between calls. The id passed
 * to voteData must therefore come from the caller, and nothing here links it to getInfo's result.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteeVoteGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeVoteView;

/**
 * 委员投票
 */
public class CommitteeVotePresenter extends BasePresenter<CommitteeVoteView> {
    /**
     * Each call issues a new request for the vote data, and a second call while one is pending
     * issues another.
     */
    public void getInfo(){
        NetWorkManager.getRequest()
                .getCommitteeVoteInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommitteeVoteGroupBean>>() {
                    @Override
                    public void onNext(Response<CommitteeVoteGroupBean> bodyResp) {
                        // Delivery is skipped if the view was detached before the response
                        // arrived.
                        if (mView != null){
                            mView.getInfoSuccess(bodyResp);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * voteDataId is sent as given, with no check for empty or null here. The presenter does not
     * track whether a vote was already cast, so two calls send two vote requests.
     */
    public void voteData(String voteDataId){
        NetWorkManager.getRequest()
                .addCommitteeVote(voteDataId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    // The Object body is not read here, and voteSuccess receives the whole
                    // Response.
                    @Override
                    public void onNext(Response<Object> bodyResp) {
                        if (mView != null){
                            mView.voteSuccess(bodyResp);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    // Vote failures go to voteFail, separate from getInfoFail, while a token
                    // failure from either request ends at loginInvalid.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.voteFail(e);
                        }
                    }
                });
    }
}
