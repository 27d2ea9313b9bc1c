/*
 * Fetches a list of stores near a longitude and latitude, optionally filtered by a keyword, and
 * reports the result to the attached RemStoreView. The request goes through the shared result
 * handler and the scheduler transformer. It is then subscribed with an inline Observer that sorts
 * errors itself: a LoginInvalidException goes to loginInvalid, and every other error reaches
 * getStoreFail as an ApiException. The subscription is registered under the tag "rem_store" and
 * removed by that tag when the stream completes.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.RemStoreView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RemStorePresenter extends BasePresenter<RemStoreView> {
    public void getStoreList(String longitude,String latitude,String keyword) {
        NetWorkManager.getRequest().getStoreList(longitude,latitude,keyword)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<HomeStoreBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored under "rem_store" so it can be found and
                        // removed by tag later, as onComplete does.
                        addDisposableByTag("rem_store",d);
                    }

                    @Override
                    public void onNext(Response<CommPage<HomeStoreBean>> response) {
                        // When mView is null the result is dropped without any callback.
                        if (mView != null){
                            mView.getStoreSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login-invalid error is handled on its own and returns early, so
                        // getStoreFail is not called for it.
                        if (e instanceof LoginInvalidException){
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else {
                            // Any other Throwable that is not already an ApiException is wrapped
                            // in one with code 10001 and the message "服务器异常" (server exception),
                            // so getStoreFail always receives an ApiException.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.getStoreFail(apiException);
                        }

                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("rem_store");
                    }
                });
    }
}
