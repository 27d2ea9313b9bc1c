/*
 * Fetches a single NcMeReportBean record by its id and passes the Response to NcMeReportInfoView.
 * It uses the same bean type that NcMeReportPresenter loads in pages. Success, token failure and
 * API failure each reach their own view method, and only while a view is attached.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcMeReportInfoView;

/**
 * 我要讲-详情
 */
public class NcMeReportInfoPresenter extends BasePresenter<NcMeReportInfoView> {
    /**
     * reportId goes to getMeReportInfo as given, with no check here, so an empty or null id is
     * sent on with the request.
     */
    public void getInfo( String reportId){
        NetWorkManager.getRequest()
                .getMeReportInfo(reportId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<NcMeReportBean>>() {
                    @Override
                    public void onNext(Response<NcMeReportBean> bodyResp) {
                        // The null check keeps a late response from reaching a view that has
                        // already been detached.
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

                    // Failures go to getInfoFail, but the id is not passed back. A view that
                    // requested several ids cannot tell from this callback which one failed.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }
}
