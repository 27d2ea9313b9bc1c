/*
 * Reads the CommitteeSignGroupBean sign-in data and submits a sign-in for one committee member,
 * reporting both to CommitteeSignInfoView. getInfo and signUp are independent because the
 * presenter holds no state between them. signUp neither waits for nor uses getInfo's result, so
 * the caller must supply the id, name, phone and remark itself. Both requests share one
 * token-failure path, loginInvalid. Success and API failure each go to a pair of view methods
 * specific to that request.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteeSignGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeSignInfoView;

/**
 * 委员签到
 */
public class CommitteeSignInfoPresenter extends BasePresenter<CommitteeSignInfoView> {
    /**
     * Each call issues a fresh request, and the view receives the whole Response wrapper rather
     * than the bare bean.
     */
    public void getInfo(){
        NetWorkManager.getRequest()
                .getCommitteeSignInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommitteeSignGroupBean>>() {
                    @Override
                    public void onNext(Response<CommitteeSignGroupBean> bodyResp) {
                        // The null check drops the result if the view was detached before the
                        // reply came back.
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
     * All four strings go straight to addCommitteeSign with no checks here, so empty or null
     * fields are sent on as they are.
     */
    public void signUp(String committeeId, String committeeName, String committeePhone, String remark){
        NetWorkManager.getRequest()
                .addCommitteeSign(committeeId,committeeName,committeePhone,remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> bodyResp) {
                        if (mView != null){
                            mView.signUpSuccess(bodyResp);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    // A failed sign-up goes to signUpFail rather than getInfoFail, so the view can
                    // tell which of the two requests failed.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.signUpFail(e);
                        }
                    }
                });
    }
}
