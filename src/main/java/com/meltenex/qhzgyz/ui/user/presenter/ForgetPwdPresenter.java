/*
 * Handles password recovery in two requests: one asks for a code for a phone number, the other
 * submits the phone, the code and the new password twice. Both methods run the request through
 * handleResult and applySchedulers and subscribe an inline Observer. That Observer tags the
 * subscription, passes a response to the matching ForgetPwdView success method, and turns errors
 * into loginInvalid or the matching fail call. The tags retrieve_send_code and retrieve_pwd keep
 * the two requests apart.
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
import com.meltenex.qhzgyz.ui.user.view.ForgetPwdView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {

    /**
     * phone goes to retrieveSendCode as is; it is not validated here.
     */
    public void sendVerificationCode(String phone){
        NetWorkManager.getRequest().retrieveSendCode(phone)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposableByTag("retrieve_send_code",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        // Guarded so that a response arriving after the view detaches is ignored.
                        if(mView!=null){
                            mView.sendCodeSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A login-invalid error goes straight to loginInvalid and skips
                        // sendCodeFail.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Example: a ClassCastException raised inside the chain is neither type
                        // checked above, so sendCodeFail receives ApiException(10001, fixed
                        // message) instead.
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
                        delDisposableByTag("retrieve_send_code");
                    }
                });
    }

    /**
     * All four arguments go to retrievePwd unchanged; password and confirmPassword are not
     * compared in this method.
     */
    public void retrievePwd(String phone,String code,String password,String confirmPassword){
        NetWorkManager.getRequest().retrievePwd(phone,code,password,confirmPassword)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // This is the same tag that onComplete below removes; renaming one without
                        // the other leaves the pair mismatched.
                        addDisposableByTag("retrieve_pwd",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        if(mView!=null){
                            mView.retrieveSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An expired session skips the ApiException mapping and retrieveFail
                        // entirely.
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
                            mView.retrieveFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only after a successful finish, not after
                        // onError.
                        delDisposableByTag("retrieve_pwd");
                    }
                });
    }
}
