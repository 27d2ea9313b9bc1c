/*
 * Fetches one public repair record by id and reports it to PublicRepairInfoView. getInfo runs
 * getPublicRepairInfo through ResponseTransformer.handleResult and the SchedulerProvider
 * schedulers. The Observer then calls getInfoSuccess, loginInvalid for a login failure, or
 * getInfoFail with an ApiException.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.repair.PublicRepairInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能：公共报修详情
 */

public class PublicRepairInfoPresenter extends BasePresenter<PublicRepairInfoView>{

    /**
     * The id goes to the request as given, with no check here.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getPublicRepairInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PublicRepairInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // No handle is kept, because completion clears the whole composite rather
                        // than removing this entry.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<PublicRepairInfoBean> response) {

                        // A response that arrives while mView is null is dropped.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Login failures stop here, so getInfoFail never sees them.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Anything else not already an ApiException is wrapped as code 10001 with
                        // a fixed message.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getInfoFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // clear() drops every subscription registered in the composite, so any
                        // other request of this presenter still pending at that moment is disposed
                        // as well.
                        getCompositeDisposable().clear();
                    }
                });
    }

}
