/*
 * Requests a verification code and reports the outcome to InputPayPwdView. The call passes through
 * handleResult and applySchedulers. An inline Observer then tags the subscription as send_code,
 * sends a response to operationSuccess, and sends errors to loginInvalid or operationFail.
 */
package com.meltenex.qhzgyz.ui.user.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.user.view.InputPayPwdView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class InputPayPwdPresenter extends BasePresenter<InputPayPwdView> {

    /**
     * Always passes the fixed value "4", where ChangePwdPresenter passes "2".
     */
    public void sendVerificationCode(){
        NetWorkManager.getRequest().sendVerificationCode("4")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposableByTag("send_code",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        if(mView!=null){
                            mView.operationSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A login-invalid error is sent to loginInvalid when the view is
                        // attached.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Non-ApiException errors, for example a RuntimeException in the chain,
                        // are wrapped as ApiException(10001, fixed message), so operationFail
                        // never receives a raw Throwable.
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001,"\u670d\u52a1\u5668\u5f02\u5e38");
                        }
                        // Skipped when no view is attached, so a late failure is silently dropped.
                        if(mView!=null){
                            mView.operationFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the send_code tag added in onSubscribe once the request finishes
                        // normally.
                        delDisposableByTag("send_code");
                    }
                });
    }
}
