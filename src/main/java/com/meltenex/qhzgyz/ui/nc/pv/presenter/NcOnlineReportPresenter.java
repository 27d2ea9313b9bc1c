/*
 * Submits one online report made of typeId, indexId and imageUrls and tells the attached
 * NcOnlineReportView how it went. The request passes through handleResult and the scheduler
 * transform before a BaseObserver forwards token failures, success and ApiException failures to
 * the view, dropping each one while mView is null.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcOnlineReportView;

public class NcOnlineReportPresenter extends BasePresenter<NcOnlineReportView> {

    //提交在线上报
    public void addData(String typeId,String indexId,String imageUrls){
        // imageUrls travels as a single string, so any joining of several URLs must already be
        // done by the caller.
        NetWorkManager.getRequest().addNcOnlineReport(typeId,indexId,imageUrls)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<Object> data) {
                        // The Response<Object> body is passed on as-is; the view gets no typed
                        // result, only the signal that onNext was reached.
                        if (mView != null)
                            mView.addSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.addFail(e);
                    }
                });
    }
}
