/*
 * Saves, creates and loads a member's authentication record, with name, mobile, idcard, community,
 * building, house type, room and three pic fields. Each method forwards its arguments unchanged to
 * one request, chains the shared result and scheduler transformers, and subscribes a plain
 * Observer that tracks its Disposable under its own tag: update_authenticat, add_authenticat or
 * authenticat_info. Results go to a matching success or fail method on EditAuthenticatView, and
 * token expiry goes to loginInvalid. The methods share no state beyond the view and the disposable
 * registry, so they can be called in any order.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.auth.AuthenticatInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.EditAuthenticatView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditAuthenticatPresenter extends BasePresenter<EditAuthenticatView> {

    //修改信息 保存
    public void updateAuthenticat(String memberCommunityId, String name, String mobile, String idcard, String communityId, String buildingId, String houseType, String roomId, String roomName, String picHandIdcardJust, String picHandIdcardReverse, String picIdcardJust){
        // memberCommunityId is the one argument that addAuthenticat does not take; the other
        // eleven follow in the same order.
        NetWorkManager.getRequest().updateAuthenticat(memberCommunityId, name, mobile, idcard,  communityId,  buildingId,  houseType,  roomId,  roomName, picHandIdcardJust,  picHandIdcardReverse,  picIdcardJust)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept under update_authenticat until onComplete removes it; the other two
                        // methods use different tags, so each request is tracked separately.
                        addDisposableByTag("update_authenticat",d);
                    }

                    @Override
                    public void onNext(Response<Object> t) {
                        if (mView != null){
                            // The full Response goes to the view with no data check, since the
                            // payload is typed Object.
                            mView.updateSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry returns before updateFail.
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            // A non-API throwable, such as a timeout, becomes ApiException 10001
                            // with a fixed server-error message, so updateFail only ever receives
                            // an ApiException.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.updateFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("update_authenticat");
                    }
                });
    }

    //新增信息
    public void addAuthenticat(String name, String mobile, String idcard, String communityId, String buildingId, String houseType, String roomId, String roomName, String picHandIdcardJust, String picHandIdcardReverse, String picIdcardJust){
        // Same chain as updateAuthenticat without memberCommunityId; failures go to addFail and
        // the request is tracked under add_authenticat.
        NetWorkManager.getRequest().addAuthenticat(name, mobile, idcard,  communityId,  buildingId,  houseType,  roomId,  roomName, picHandIdcardJust,  picHandIdcardReverse,  picIdcardJust)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("add_authenticat",d);
                    }

                    @Override
                    public void onNext(Response<Object> t) {
                        if (mView != null){
                            mView.addSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.addFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_authenticat");
                    }
                });
    }

    //获取认证信息
    public void getAuthenticatInfo(String s){
        // The single string argument goes straight to the request; explicit type arguments keep
        // the response typed as AuthenticatInfoBean.
        NetWorkManager.getRequest().getAuthenticatInfo(s)
                .compose(ResponseTransformer.<AuthenticatInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<AuthenticatInfoBean>>applySchedulers())
                .subscribe(new Observer<Response<AuthenticatInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("authenticat_info",d);
                    }

                    @Override
                    public void onNext(Response<AuthenticatInfoBean> authenticatInfoBean) {
                        if (mView != null){
                            // The whole Response is passed on, so a null data field reaches the
                            // view unchanged.
                            mView.getInfoSuccess(authenticatInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            // Same fallback as the other two methods: a non-API error becomes code
                            // 10001 and reaches getInfoFail.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.getInfoFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("authenticat_info");
                    }
                });
    }
}
