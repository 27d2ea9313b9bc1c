/*
 * Signs a user in and requests a login code, reporting both to LoginView. Both methods compose
 * handleResult and applySchedulers and subscribe a BaseObserver subclass. That subclass exposes
 * onNext, onTokenInvalid with a code and message, and onFailApiException in place of onError, and
 * this class does no tag bookkeeping. Each callback checks mView first, so results for a detached
 * view are dropped.
 */
package com.meltenex.qhzgyz.ui.user.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.user.UserLoginBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.user.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * All four strings, cid and deviceType included, go to userLogin unchanged.
     */
    public void userLogin(String account,
                          String password,
                          String cid,
                          String deviceType) {
        NetWorkManager.getRequest().userLogin(account,password,cid,deviceType)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<UserLoginBean>>() {
                    @Override
                    public void onNext(Response<UserLoginBean> response) {
                        if(mView!=null){
                            mView.loginSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if(mView!=null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.loginFail(e);
                        }
                    }
                });
    }

    public void sendCode(String account){
        NetWorkManager.getRequest().userLoginSendCode(account)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if(mView!=null){
                            mView.sendCodeSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if(mView!=null){
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // Same guard as in userLogin: sendCodeFail runs only while a view is
                        // attached.
                        if(mView!=null){
                            mView.sendCodeFail(e);
                        }
                    }
                });
    }
}
