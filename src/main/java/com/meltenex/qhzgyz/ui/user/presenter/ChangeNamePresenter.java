/*
 * Sends a nickname change request and reports the result to the attached view. The request passes
 * through handleResult and then applySchedulers. An inline Observer then tags its subscription as
 * change_name, forwards a response to operationSuccess, and maps errors to loginInvalid or
 * operationFail. Every view call is guarded, so results that arrive after the view is gone are
 * dropped.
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

public class ChangeNamePresenter extends BasePresenter<InputPayPwdView> {

    /**
     * username is passed unchanged to setUserNikeName; it is not checked here.
     */
    public void setUserNikeName(String username){
        NetWorkManager.getRequest().setUserNikeName(username)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The tag added here is the one onComplete removes, so both places must
                        // use the same string.
                        addDisposableByTag("change_name",disposable);
                    }

                    @Override
                    public void onNext(@NonNull Response<CommonEmptyData> response) {
                        if(mView!=null){
                            mView.operationSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A login-invalid error goes straight to loginInvalid and skips the
                        // failure callback.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other Throwable, for example a RuntimeException thrown inside the
                        // chain, is wrapped as an ApiException with code 10001 and a fixed
                        // message, so operationFail always gets an ApiException.
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001,"\u670d\u52a1\u5668\u5f02\u5e38");
                        }
                        if(mView!=null){
                            mView.operationFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("change_name");
                    }
                });
    }
}
