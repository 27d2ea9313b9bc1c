/*
 * Fetches one CommitteeIndustryInfoBean record and passes the outcome to the attached
 * CommitteeIndustryInfoView. getInfo builds the request, passes it through
 * ResponseTransformer.handleResult and then the scheduler transformer, and subscribes a
 * BaseObserver. Each of that observer's three callbacks forwards to a different view method, and
 * only while mView is set.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteeIndustryInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeIndustryInfoView;

/**
 * 界别-行业
 */
public class CommitteeIndustryInfoPresenter extends BasePresenter<CommitteeIndustryInfoView> {
    /**
     * Each call starts a new request. Nothing here keeps or cancels the subscription, so calling
     * again before the first answer arrives issues a second request.
     */
    public void getInfo(){
        NetWorkManager.getRequest()
                .getCommitteeIndustryInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommitteeIndustryInfoBean>>() {
                    @Override
                    public void onNext(Response<CommitteeIndustryInfoBean> bodyResp) {
                        // mView is checked when the result is delivered, not when the request
                        // starts, so a view detached while the request is in flight receives
                        // nothing and the result is dropped.
                        if (mView != null){
                            mView.getInfoSuccess(bodyResp);
                        }
                    }

                    // Token failures go to loginInvalid with the code and description unchanged,
                    // on a path separate from getInfoFail.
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
}
