/*
 * Drives a password change with two independent requests: sending a verification code, and
 * submitting the old and new passwords. Each builds the same chain, handleResult then
 * applySchedulers, and subscribes an inline Observer. That Observer tags its subscription,
 * forwards a response to the matching ChangePwdView success method, and routes errors to
 * loginInvalid or the matching fail method. The two calls use different tags, send_code and
 * change_pwd, so each onComplete names only its own request's tag.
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
import com.meltenex.qhzgyz.ui.user.view.ChangePwdView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    /**
     * Takes no phone number and always passes the fixed argument "2" to sendVerificationCode.
     */
    public void sendVerificationCode(){
        NetWorkManager.getRequest().sendVerificationCode("2")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposableByTag("send_code",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        // When the view is detached, the response is dropped and nothing else
                        // happens.
                        if(mView!=null){
                            mView.sendCodeSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Session expiry is routed to loginInvalid before any mapping.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // A non-ApiException, such as a RuntimeException from within the chain,
                        // becomes ApiException(10001, fixed message) before sendCodeFail sees it.
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001,"\u670d\u52a1\u5668\u5f02\u5e38");
                        }
                        if(mView!=null){
                            mView.sendCodeFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("send_code");
                    }
                });
    }

    /**
     * All three strings go to setUserPwd as given; newPwd and secondNewPwd are not compared in
     * this method.
     */
    public void setPwd(String oldPwd,String newPwd,String secondNewPwd){
        NetWorkManager.getRequest().setUserPwd(oldPwd,newPwd,secondNewPwd)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The tag change_pwd pairs with the delDisposableByTag call in this
                        // observer's onComplete.
                        addDisposableByTag("change_pwd",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        if(mView!=null){
                            mView.setPwdSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This check runs before the ApiException branch, so an expired session
                        // calls loginInvalid and never setPwdFail.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001,"\u670d\u52a1\u5668\u5f02\u5e38");
                        }
                        if(mView!=null){
                            mView.setPwdFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("change_pwd");
                    }
                });
    }
}
