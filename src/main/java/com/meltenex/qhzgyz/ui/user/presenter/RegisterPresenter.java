/*
 * Sends a sign-up code to a phone number, and creates an account from the phone, the code, the
 * password twice and an invite code. Each method builds its request, composes handleResult and
 * applySchedulers, and subscribes an inline Observer. That Observer tags the subscription,
 * forwards a response to the matching RegisterView success method, and routes errors to
 * loginInvalid or the matching fail method. The tags send_code and register_user differ, so each
 * onComplete names only its own request's tag.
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
import com.meltenex.qhzgyz.ui.user.view.RegisterView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * phone is passed to sendRegisterCode without a check, so an empty string is sent as is.
     */
    public void sendVerificationCode(String phone){
        NetWorkManager.getRequest().sendRegisterCode(phone)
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
                            mView.sendCodeSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A login-invalid error returns early, before sendCodeFail.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Worked case: an IllegalStateException from inside the chain is neither a
                        // LoginInvalidException nor an ApiException, so sendCodeFail gets
                        // ApiException(10001, fixed message).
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
     * All five values, inviteCode included, go to registerUser unchanged; password and
     * confirmPassword are not compared in this method.
     */
    public void registerUser(String phone,String code,String password,String confirmPassword,String inviteCode){
        NetWorkManager.getRequest().registerUser(phone,code,password,confirmPassword,inviteCode)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // register_user matches the tag removed in onComplete, so the two strings
                        // must stay equal.
                        addDisposableByTag("register_user",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        if(mView!=null){
                            mView.registerSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An expired session is reported through loginInvalid and returns before
                        // registerFail can run.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Same wrapping as in sendVerificationCode: anything that is not an
                        // ApiException becomes code 10001 with the fixed message.
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001,"\u670d\u52a1\u5668\u5f02\u5e38");
                        }
                        if(mView!=null){
                            mView.registerFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on normal completion; RxJava does not call onComplete after
                        // onError.
                        delDisposableByTag("register_user");
                    }
                });
    }
}
