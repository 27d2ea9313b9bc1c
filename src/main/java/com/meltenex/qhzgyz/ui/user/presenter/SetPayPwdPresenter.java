/*
 * Submits a new payment password for a phone number and reports the result to an InputPayPwdView.
 * Unlike ReplacePhonePresenter, it subscribes with a plain RxJava Observer and so tracks its own
 * subscription: the Disposable is stored under the tag "set_pay_pwd" on subscribe and removed by
 * that tag on completion. Errors are sorted into two cases. The login-invalid case returns early,
 * and everything else reaches the view as an ApiException.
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
import io.reactivex.disposables.Disposable;

/**
 * 设置支付密码
 */
public class SetPayPwdPresenter extends BasePresenter<InputPayPwdView> {

    public SetPayPwdPresenter() {
    }


    /**
     * 设置支付密码
     */
    public void setPayPwd(String phone, String pwd) {
        NetWorkManager.getRequest().setPayPwd(phone, pwd)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription under a fixed tag hands it to the base
                        // presenter, and onComplete removes it again by the same tag.
                        addDisposableByTag("set_pay_pwd", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.operationSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any Throwable that is not already an ApiException is wrapped in a fixed
                        // ApiException, so operationFail always receives the same type with a code
                        // and message.
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.operationFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("set_pay_pwd");
                    }
                });
    }
}
