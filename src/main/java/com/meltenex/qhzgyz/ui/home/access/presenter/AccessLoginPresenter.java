/*
 * Sends the access-login request and a device-record request through the shared network client,
 * and handles each in an anonymous Observer. Each request passes through
 * ResponseTransformer.handleResult and then the scheduler provider first. Each subscription is
 * stored under a string tag when it starts and is removed by that tag in onComplete, so the base
 * presenter keeps hold of it while it runs. Results go to the attached AccessLoginView, and every
 * view call is guarded by a null check on mView.
 */
package com.meltenex.qhzgyz.ui.home.access.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.access.AccessLoginBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.access.view.AccessLoginView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccessLoginPresenter extends BasePresenter<AccessLoginView> {

    public void accessLogin() {
        NetWorkManager.getRequest()
                .accessLogin()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AccessLoginBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered under "access_login"; only onComplete removes this tag, and
                        // onError leaves it in place.
                        addDisposableByTag("access_login", d);
                    }

                    @Override
                    public void onNext(Response<AccessLoginBean> response) {
                        if (mView != null) {
                            mView.loginSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There are three error paths: a LoginInvalidException goes to
                        // loginInvalid, and an ApiException is passed to loginFail as it is. Any
                        // other Throwable is wrapped in a new ApiException with code 10001, so
                        // loginFail always receives an ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException ex;
                            if (e instanceof ApiException) {
                                ex = (ApiException) e;
                            } else {
                                ex = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.loginFail(ex);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("access_login");
                    }
                });
    }

    //门禁设备记录
    public void userDeviceRecord() {
        NetWorkManager.getRequest()
                .userDeviceRecord("3")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Uses its own tag, separate from the login call, so the two subscriptions
                        // are tracked independently.
                        addDisposableByTag("user_device_record", d);
                    }

                    @Override
                    public void onNext(Response<Object> value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a LoginInvalidException reaches the view; every other error from
                        // this call ends without any callback.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("user_device_record");
                    }
                });
    }
}
