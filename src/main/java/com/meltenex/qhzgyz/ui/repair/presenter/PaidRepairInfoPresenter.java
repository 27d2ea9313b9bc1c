/*
 * Fetches the detail of one paid repair by id and reports it to PaidRepairInfoView. getInfo chains
 * the getPaidRepairInfo request through ResponseTransformer.handleResult and the SchedulerProvider
 * schedulers. An Observer then forwards the response to getInfoSuccess, a login failure to
 * loginInvalid, and any other error to getInfoFail.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.repair.PaidRepairInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能：有偿报修详情
 */
public class PaidRepairInfoPresenter extends BasePresenter <PaidRepairInfoView>{

    /**
     * The id goes to the request as given, with no check here.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getPaidRepairInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PaidRepairInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // No handle is kept, because completion clears the whole composite instead
                        // of removing one entry.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<PaidRepairInfoBean> response) {

                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Checked first so a login failure never reaches getInfoFail.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Errors that are not already ApiException become ApiException code 10001
                        // with a fixed message.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getInfoFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // clear() disposes and drops every subscription in the composite,
                        // including any other request still registered there, not only this one.
                        getCompositeDisposable().clear();
                    }
                });
    }
}
