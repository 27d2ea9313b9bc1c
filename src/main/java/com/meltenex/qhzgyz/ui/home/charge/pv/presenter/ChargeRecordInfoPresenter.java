/*
 * Loads one charge record's details and reports them to ChargeRecordInfoView. It uses a plain
 * RxJava Observer rather than BaseObserver, so it does its own subscription bookkeeping and maps
 * errors itself. The subscription is stored under the tag "charge_record_info" when it starts and
 * is removed by that tag when the stream completes.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeRecordInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChargeRecordInfoPresenter extends BasePresenter<ChargeRecordInfoView> {

    /**
     * 获取详情
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getChargeRecordInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<ChargeRecordInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag is fixed, so every getInfo call registers its Disposable under
                        // the same name.
                        addDisposableByTag("charge_record_info",d);
                    }

                    @Override
                    public void onNext(Response<ChargeRecordInfoBean> bean) {
                        if (mView != null) {
                            mView.getInfoSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors split three ways. A LoginInvalidException calls loginInvalid with
                        // no arguments, and an ApiException goes to getInfoFail unchanged. Any
                        // other Throwable is wrapped as an ApiException with code 10001 and a
                        // generic server-error message, so getInfoFail always receives an
                        // ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException exception;
                            if (e instanceof ApiException) {
                                exception = (ApiException) e;
                            } else {
                                exception = new ApiException(10001,"服务器异常");
                            }
                            if (mView != null) {
                                mView.getInfoFail(exception);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion removes the tag entry that onSubscribe registered.
                        delDisposableByTag("charge_record_info");
                    }
                });
    }
}
