/*
 * Adds a household member, loads household details and submits an audit, reporting each result to
 * EditHouseholdView. Each method sends one request through the shared result and scheduler
 * transformers and subscribes a plain Observer that registers its Disposable by tag in onSubscribe
 * and removes it in onComplete. Errors follow one scheme: LoginInvalidException goes to
 * loginInvalid, an ApiException is passed on as is, and anything else is wrapped as ApiException
 * 10001 with a fixed server-error message.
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
import com.meltenex.qhzgyz.ui.home.me.view.EditHouseholdView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditHouseholdPresenter extends BasePresenter<EditHouseholdView> {

    //添加住户
    public void addHousehold(String name, String mobile, String idcard, String communityId, String buildingId, String houseType, String roomId, String roomName){
        // Takes the same fields as addAuthenticat without the three pic fields, and passes them
        // unchanged in the same order.
        NetWorkManager.getRequest().addHousehold(name, mobile, idcard,  communityId,  buildingId,  houseType,  roomId,  roomName)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tagged add_household; onComplete removes the disposable under the same
                        // string, so the two literals must stay in step.
                        addDisposableByTag("add_household",d);
                    }

                    @Override
                    public void onNext(Response<Object> t) {
                        if (mView != null){
                            // The full Response is passed on without a data check, since the
                            // payload type is Object.
                            mView.addSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Token expiry returns before addFail.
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
                            // Any throwable that is neither LoginInvalidException nor
                            // ApiException, for example a failed connection, becomes ApiException
                            // 10001.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.addFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_household");
                    }
                });
    }

    //获取认证信息
    public void getEditHouseholdInfo(String s){
        // The argument s goes straight to the request; the response is typed AuthenticatInfoBean,
        // the same bean EditAuthenticatPresenter loads.
        NetWorkManager.getRequest().getEditHouseholdInfo(s)
                .compose(ResponseTransformer.<AuthenticatInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<AuthenticatInfoBean>>applySchedulers())
                .subscribe(new Observer<Response<AuthenticatInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("household_info",d);
                    }

                    @Override
                    public void onNext(Response<AuthenticatInfoBean> authenticatInfoBean) {
                        if (mView != null){
                            // The Response itself, not its data, is handed over, so the view sees
                            // a null data field as it is.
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
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.getInfoFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("household_info");
                    }
                });
    }

    public void proclanAudit(String memberCommunityId, String communityId, String rejectReason){
        // Sends memberCommunityId, communityId and rejectReason as given; the payload is typed
        // Object, and on success the whole Response goes to proclanAuditSuccess.
        NetWorkManager.getRequest().proclanAudit( memberCommunityId,  communityId,  rejectReason)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new Observer<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("household_info",d);
                    }

                    @Override
                    public void onNext(Response<Object> authenticatInfoBean) {
                        if (mView != null){
                            mView.proclanAuditSuccess(authenticatInfoBean);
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
                            // As in the other two methods, code 10001 is used for any throwable
                            // that is not an ApiException.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.getInfoFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("household_info");
                    }
                });
    }
}
